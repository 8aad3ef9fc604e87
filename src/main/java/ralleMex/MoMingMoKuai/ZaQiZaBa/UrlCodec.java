/*
 * Wraps URLEncoder and URLDecoder in form-encoding style, where a space becomes "+" and decoding
 * turns "+" back into a space.
 */
package ralleMex.MoMingMoKuai.ZaQiZaBa;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 网址编码与解码; 字符集不支持时返回原文本.
 */
public class UrlCodec {

    public static String decode(String text, String charset) {
        try {
            return URLDecoder.decode(text, charset);
        } catch (Exception e) {
            return text;
        }
    }

    public static String encode(String text, String charset) {
        try {
            return URLEncoder.encode(text, charset);
        } catch (Exception e) {
            return text;
        }
    }
}
