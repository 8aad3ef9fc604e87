/*
 * Part of the stand-in for the app's server (see AppServer): the PNG images it serves, the
 * password captcha and the pictures behind image URLs, written with plain java.util.zip.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Images {
	/** Seven-segment digits: bit n lights segment n of SEGMENTS (top, upper right, lower right, bottom, lower left, upper left, middle). */
	private static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
	private static final int[][] SEGMENTS = {{0, 0, 12, 2}, {10, 0, 2, 10}, {10, 10, 2, 10}, {0, 18, 12, 2}, {0, 10, 2, 10}, {0, 0, 2, 10}, {0, 9, 12, 2}};

	private Images() {
	}

	/** The digits of code drawn as an 80x30 picture. */
	static byte[] captcha(String code) throws IOException {
		int w = 80;
		int[] pixels = new int[w * 30];
		Arrays.fill(pixels, 0xF0F0F0);
		for (int k = 0; k < code.length(); k++) {
			for (int s = 0; s < 7; s++) {
				if ((DIGITS[code.charAt(k) - '0'] >> s & 1) == 0) continue;
				int[] r = SEGMENTS[s];
				for (int y = 0; y < r[3]; y++) {
					for (int x = 0; x < r[2]; x++) pixels[(5 + r[1] + y) * w + 6 + k * 18 + r[0] + x] = 0x2060C0;
				}
			}
		}
		return png(w, 30, pixels);
	}

	/** A 64x64 picture of one colour taken from the name, so each URL keeps its own picture. */
	static byte[] plain(String name) throws IOException {
		int[] pixels = new int[64 * 64];
		Arrays.fill(pixels, name.hashCode());
		return png(64, 64, pixels);
	}

	private static byte[] png(int w, int h, int[] rgb) throws IOException {
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		for (int y = 0; y < h; y++) {
			raw.write(0);
			for (int x = 0; x < w; x++) {
				int p = rgb[y * w + x];
				raw.write(p >> 16);
				raw.write(p >> 8);
				raw.write(p);
			}
		}
		ByteArrayOutputStream packed = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
			raw.writeTo(z);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
		chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 2, 0, 0, 0}).array());
		chunk(out, "IDAT", packed.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		byte[] name = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(name);
		crc.update(data);
		out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
		out.writeBytes(name);
		out.writeBytes(data);
		out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}
}
