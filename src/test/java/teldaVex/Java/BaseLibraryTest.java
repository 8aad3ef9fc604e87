/*
 * Checks the helpers screens use to read server replies. JsonHelper returns values and nested
 * objects as text, returns arrays as string arrays, and falls back to the given default for
 * missing keys, unparsable text or null input. StringUtils parses numbers and falls back to 0.
 * StringArrayUtil.append grows an array and treats null as empty.
 */
package teldaVex.Java;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ralleMex.MoMingMoKuai.ShuZuLeiXing.StringArrayUtil;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.StringUtils;

/** The rules the screens read server replies with. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

	@Test
	public void jsonValuesComeBackAsTextOrTheDefault() {
		// The section sits under "8000" as in the app's replies, and its array mixes an object, a
		// string and a null.
		String reply = "{\"8000\":{\"code\":0,\"dataoA\":[{\"img\":\"a.png\"},\"07:00\",null],\"gone\":null}}";
		String body = JsonHelper.getString(reply, "8000", "");
		assertEquals("0", JsonHelper.getString(body, "code", ""));
		String[] list = JsonHelper.getStringArray(body, "dataoA", null);
		// An object element comes back as its JSON text, which can be read again with getString; a
		// null element comes back as "".
		assertArrayEquals(new String[] {"{\"img\":\"a.png\"}", "07:00", ""}, list);
		assertEquals("a.png", JsonHelper.getString(list[0], "img", ""));

		assertEquals("", JsonHelper.getString(body, "missing", ""));
		assertEquals("", JsonHelper.getString(body, "gone", ""));
		// Unparsable text and null input both give the default, "d" here.
		assertEquals("d", JsonHelper.getString("not json", "code", "d"));
		assertEquals("d", JsonHelper.getString(null, "code", "d"));
		// A non-array value gives the array default, null, not a one-element array.
		assertNull(JsonHelper.getStringArray(body, "code", null));
		assertNull(JsonHelper.getStringArray("", "dataoA", null));
	}

	@Test
	public void numbersFromTextFallBackToZero() {
		assertEquals(8007, StringUtils.toInt("8007"));
		assertEquals(0, StringUtils.toInt(""));
		assertEquals(0, StringUtils.toInt(null));
		assertEquals(0, StringUtils.toInt("abc"));
		assertEquals(0.0, StringUtils.toDouble("x"), 0);
	}

	@Test
	public void appendingToAMissingArrayStartsANewOne() {
		// From null, append makes a one-element array, which the next append extends to {"a",
		// "b"}.
		String[] items = StringArrayUtil.append(null, "a");
		assertArrayEquals(new String[] {"a", "b"}, StringArrayUtil.append(items, "b"));
	}
}
