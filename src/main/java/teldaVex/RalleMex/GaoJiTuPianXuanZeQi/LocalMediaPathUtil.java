/*
 * Sets the path of a picture-library LocalMedia entry by calling its setter.
 */
package teldaVex.RalleMex.GaoJiTuPianXuanZeQi;

import com.luck.picture.lib.entity.LocalMedia;

public class LocalMediaPathUtil {
	public static void setMediaPath(LocalMedia media, String path) {
		media.setPath(path);
	}
}
