/*
 * Adds a media entry to a collection and reports whether the collection changed; any exception,
 * such as an unmodifiable collection refusing the add, yields false.
 */
package teldaVex.RalleMex.GaoJiTuPianXuanZeQi;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collection;

public final class SafeCollectionUtil {
	public static boolean addSafely(Collection<LocalMedia> medias, LocalMedia media) {
		boolean isChanged;
		try {
			isChanged = medias.add(media);
		} catch (Exception error) {
			isChanged = false;
		}
		return isChanged;
	}
}
