package ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo;

import android.graphics.drawable.Drawable;

import teldaVex.RalleMex.JiBen.StreamOpener;

import java.io.IOException;
import java.io.InputStream;

/** Utility class for loading Drawable files. */
public class DrawableFileLoader {
    /**
     * Load a Drawable from file path through an InputStream.
     *
     * @param filePath Path to the image file
     * @return Drawable instance, or null if the stream could not be opened
     */
    public static Drawable loadDrawable(String filePath) {
        // The second argument is passed through unchanged; its meaning is defined by StreamOpener.
        InputStream inputStream =
                StreamOpener.openAssetStream(filePath, 2);
        if (inputStream == null) {
            return null;
        }
        // The stream is handed to Drawable.createFromStream and closed afterwards.
        try {
            return Drawable.createFromStream(inputStream, "");
        } finally {
            try { inputStream.close(); } catch (IOException e) { }
        }
    }
}
