package ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo;

import java.io.File;

/**
 * This class wraps up complicated File operation.
 */
public class FileDirUtils {
    /**
     * Create the parent directories if they do not exist.
     */
    public static boolean createParentDirs(String filePath) {
        // An existing parent counts as success, so mkdirs is only reached when something must be
        // created.
        if (parentDirExists(filePath)) {
            return true;
        } else {
            File f = new File(filePath);
            File dir = f.getParentFile();
            // mkdirs also returns false if another caller created the directory first.
            return dir.mkdirs();
        }
    }

    /**
     * Check whether the parent directories of the specified file exist.
     */
    public static boolean parentDirExists(String filePath) {
        // getParentFile is null for a bare file name such as "a.txt", so this line throws in that
        // case.
        return new File(filePath).getParentFile().exists();
    }

    /**
     * Get the size of the specified file.
     */
    public static long getFileLength(String filePath) {
        return new File(filePath).length();
    }
}
