package ralleMex.MoMingMoKuai.ZaQiZaBa;

import teldaVex.Java.ShuJuCaoZuo.ZaLei.DigestFactory;

import java.security.MessageDigest;

/**
 * This class wraps up complicated operation about MessageDigest.
 */
public class MessageDigestUtils {

    /**
     * Hash the source bytes with the given algorithm.
     *
     * @param sourceBytes The source message for hashing.
     * @param algorithm   Hash algorithm.
     * @return The hashed bytes of the source message.
     */
    public static byte[] hashBytes(byte[] sourceBytes, String algorithm) {
        byte[] hashedBytes;
        // Null or empty input gives an empty array rather than the digest of nothing.
        if (sourceBytes == null || sourceBytes.length <= 0) {
            hashedBytes = new byte[0];
        } else {
            MessageDigest digest = DigestFactory.getDigest(algorithm);
            // An unknown algorithm is also reported as an empty array, indistinguishable from
            // empty input.
            if (null == digest) {
                // the MessageDigest is not found.
                hashedBytes = new byte[0];
            } else {
                // A new digest is obtained on every call, so no state is carried between calls.
                digest.update(sourceBytes);
                hashedBytes = digest.digest();
            }
        }
        return hashedBytes;
    }
}
