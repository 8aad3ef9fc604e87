package ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo;

import teldaVex.Java.JiBen.StringUtils;

import java.io.File;

/**
 * This class wraps up with complicated File operation.
 */
public class FilePathUtils {
    /**
     * Get the path of SD card.
     */
    public static String getSdcardPath() {
        // Fixed path with a trailing slash; callers append file names directly.
        return "/sdcard/";
    }

    /**
     * Check whether a specified file exists.
     */
    public static boolean fileExists(String pathOfFile) {
        File file = new File(pathOfFile);
        return file.exists();
    }

    /**
     * Create a directory if the specified one does not exist.
     */
    public static boolean createDirectoryIfAbsent(String path) {
        // Empty input is rejected before File, because new File("") does not name a usable
        // directory.
        if (StringUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            // Returns false both on failure and if the directory appeared between the check and
            // this call.
            return new File(path).mkdirs();
        }
    }
}
