/*
 * Sets an AtomicLong through its set method.
 */
package teldaVex.Java.JiBen;

import java.util.concurrent.atomic.AtomicLong;

public class AtomicLongUtils {

	public static void set(AtomicLong atomic, long value) {
		atomic.set(value);
	}
}
