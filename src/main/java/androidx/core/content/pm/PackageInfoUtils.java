/*
 * Forwards to PackageInfo and SigningInfo accessors for version code and signing certificates;
 * with no null checks, a null argument throws NullPointerException.
 */
package androidx.core.content.pm;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public class PackageInfoUtils {
    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    /**
     * The platform applies this list when hasMultipleSigners is true and the certificate history
     * otherwise.
     */
    public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    private PackageInfoUtils() {
    }
}
