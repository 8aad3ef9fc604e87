/*
 * Replaces a file's contents with a byte array and reports success.
 */
package teldaVex.Java.JiBen;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FileWriteUtil {

	/**
	 * 以字节覆盖写入文件, isBufferSave 为真时采用缓冲方式; 成功返回真.
	 */
	public static boolean writeBytes(String path, byte[] data, boolean isBufferSave) {
		OutputStream out = null;
		try {
			// FileOutputStream creates the file or truncates an existing one before writing.
			out = new FileOutputStream(path);
			if (isBufferSave) {
				out = new BufferedOutputStream(out);
			}
			out.write(data);
			out.flush();
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			// out refers to the outermost stream, so closing it also closes the file stream
			// beneath the buffer.
			ByteWriter.closeQuietly(out);
		}
	}
}
