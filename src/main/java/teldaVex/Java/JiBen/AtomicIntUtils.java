/*
 * Sets an AtomicInteger through its set method.
 */
package teldaVex.Java.JiBen;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntUtils {

	public static void set(AtomicInteger atomic, int value) {
		atomic.set(value);
	}
}
