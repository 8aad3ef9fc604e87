/*
 * Reads and writes single key-value pairs in a java.util.Properties file, loading the whole file
 * on each call. saveProperty loads the file, sets one key and then rewrites the full set, so the
 * other keys it read are kept. loadProperty only reads.
 */
package ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class PropertiesFileUtils {
    /**
     * Returns false if either the load or the write throws. A failed load does not stop the write,
     * so for a file that does not exist yet the write still runs and the new file holds only this
     * key.
     */
    public static boolean saveProperty(String filePath, String key, String value) {
        boolean successful = true;
        Properties properties = new Properties();
        try {
            InputStream inputStream = new FileInputStream(filePath);
            properties.load(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            successful = false;
        }

        properties.setProperty(key, value);

        try {
            // Append is false, so the file is truncated and replaced by the stored set rather than
            // added to.
            OutputStream outputStream = new FileOutputStream(filePath, false);
            properties.store(outputStream, "");
        } catch (Exception e) {
            e.printStackTrace();
            successful = false;
        }

        return successful;
    }

    public static String loadProperty(String filePath, String key) {
        Properties properties = new Properties();
        try {
            InputStream inputStream = new FileInputStream(filePath);
            properties.load(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // A missing key gives the same empty result as a failed load, so callers cannot tell an
        // absent key, an empty value and an unreadable file apart.
        String result = properties.getProperty(key, "");
        if (result == null) {
            result = "";
        }
        return result;
    }
}
