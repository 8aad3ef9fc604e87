/*
 * Writes a byte array to a stream, turning any error into false, and closes streams while ignoring
 * close failures.
 */
package teldaVex.Java.JiBen;

import java.io.Closeable;
import java.io.OutputStream;

public class ByteWriter {

	/**
	 * 写出全部字节并刷新; 成功返回真, 出错返回假.
	 */
	public static boolean write(OutputStream out, byte[] data, Object reserved) {
		try {
			// The stream stays open after writing; the caller closes it, for instance with
			// closeQuietly.
			out.write(data);
			out.flush();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static void closeQuietly(Closeable stream) {
		if (stream == null) {
			return;
		}
		try {
			stream.close();
		} catch (Exception e) {
		}
	}
}
