/*
 * Reads package signing data through the Android PackageManager and turns it into a digest string
 * or a display label. getSignatureHash fetches the signature array and hashes the first entry with
 * MessageDigestUtils. It writes the digest as uppercase hex with toHexString and then puts colons
 * between byte pairs. getSignatureMd5 and getSelfSignatureMd5 fix the algorithm and the package.
 * getAppName resolves a label and uses the running app's package when given an empty name.
 */
package ralleMex.MoMingMoKuai.ZaQiZaBa;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.JiBen.AppInfos;
import teldaVex.Java.JiBen.StringUtils;

public class AppSignatureUtils {

    /**
     * Returns null when the package is not installed, since the NameNotFoundException is printed
     * and swallowed, or when no PackageInfo comes back.
     */
    private static Signature[] getAppSignature(String packageName) {
        Signature[] signature = null;

        try {
            // 获取包管理器
            PackageManager pm = AppHelper.sGetApp().getPackageManager();

                /*
                    通过包管理器获取指定包名包含签名的包信息
                    通过 GET_SIGNATURES 可以获取包的签名信息
                */
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                signature = packageInfo.signatures;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // 若没有该包名，则获取签名出错
        }

        return signature;
    }

    public static String getAppName(Context context, String packageName) {
        // 包名获取
        if (packageName.equals("")) {
            // 当前包名
            packageName = AppHelper.sGetApp().getPackageName();
        }

        // 应用程序信息
        ApplicationInfo applicationInfo = AppInfos.getApplicationInfoOrNull(context.getPackageManager(), packageName);

        // An unknown package yields null.
        if (applicationInfo == null) {
            return null;
        }
        String appName = String.valueOf(applicationInfo.loadLabel(AppHelper.sGetApp().getPackageManager()));

        return appName;
    }

    public static String getSelfSignatureMd5() {
        return getSignatureMd5(AppHelper.sGetApp().getPackageName());
    }

    public static String getSignatureMd5(String packageName) {
        String md5 = null;
        // An empty name returns null without any lookup, while a valid name with no signature
        // returns the empty string from getSignatureHash.
        if (StringUtils.isEmpty(packageName)) {
            return md5;
        }
        return getSignatureHash(packageName, "MD5");
    }

    /**
     * Get the signature of application with the specified package name and algorithm.
     *
     * @param packageName 包名（必须要传入包名）
     * @return 以冒号分隔的签名摘要，未找到签名时为空字符串
     */
    public static String getSignatureHash(String packageName, String algorithm) {
        String tmp = "";

        // the package info.
        Signature[] signatures = getAppSignature(packageName);

        // Top signature
        if (signatures != null && signatures.length > 0) {
            // Only signatures[0] is hashed, so a package with several signers yields the digest of
            // the first alone. An unknown algorithm makes hashBytes return an empty array, which
            // toHexString turns into an empty string.
            tmp = toHexString(MessageDigestUtils.hashBytes(signatures[0].toByteArray(), algorithm));
            // 每两位之间插入冒号，eg:2F:55:E1:05
            tmp = StringUtils.regexReplace(tmp, "(?<=[0-9A-F]{2})[0-9A-F]{2}", ":$0", false);
            return tmp;
        } else {
            // Not found signature. Please check the package name is given correctly.
            return tmp;
        }
    }

    // 将字节数组转换为大写十六进制字符串（无分隔符）
    protected static String toHexString(byte[] bytes) {
        final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        if (bytes == null) {
            return "";
        }
        int nBytes = bytes.length;
        if (nBytes <= 0) {
            return "";
        }
        char[] result = new char[nBytes << 1];
        int p = 0;
        for (int i = 0; i < nBytes; i++) {
            // The shift and the mask pick the high nibble, and the mask alone picks the low
            // nibble. For byte 0xE1 (-31): (-31 >> 4) is -2, and -2 & 0x0F is 14, giving 'E'; -31
            // & 0x0F is 1, giving '1'. Masking keeps sign-extended negative bytes in 0..15.
            result[p++] = HEX_DIGITS[(bytes[i] >> 4) & 0x0F];
            result[p++] = HEX_DIGITS[bytes[i] & 0x0F];
        }
        return new String(result);
    }
}
