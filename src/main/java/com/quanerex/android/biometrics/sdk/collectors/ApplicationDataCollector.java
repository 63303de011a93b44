/*
 * Fills the track's ApplicationData with the debuggable flag, hashed prefixes of the signing
 * certificates and a fixed SDK version string. collectData creates the ApplicationData if absent,
 * runs isDebug and getSignatures, and writes the object back onto the track. Each helper falls
 * back to false or to an empty or partial list on older API levels or on failure, so collection
 * does not throw from them.
 */
package com.quanerex.android.biometrics.sdk.collectors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.quanerex.android.biometrics.sdk.domain.ApplicationData;
import com.quanerex.android.biometrics.sdk.domain.Track;
import com.quanerex.android.biometrics.sdk.security.EncryptionManager;
import com.quanerex.android.commons.logging.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationDataCollector implements Serializable {

    private static final String logTag = ApplicationDataCollector.class.getSimpleName();
    private static final long serialVersionUID = 1;

    /**
     * Number of leading characters of each certificate's hex text that are fed to the hash.
     */
    static final int SIGNATURE_PREFIX_LIMIT = 20;

    public void collectData(Context context, Track track) {
        if (context == null) {
            return;
        }
        if (track == null) {
            return;
        }
        ApplicationData appData = track.getApplicationData();
        if (appData == null) {
            appData = new ApplicationData();
        }
        appData.setIsDebug(isDebug(context));
        appData.setSignatures(getSignatures(context));
        appData.setSdkVersion("2.0.3");
        track.setApplicationData(appData);
    }

    boolean isDebug(Context context) {
        // On API levels below 18 the flag is not read and false is reported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false;
        }
        boolean isDebug = false;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // FLAG_DEBUGGABLE is set when the app is built debuggable; any failure while reading
            // it leaves false.
            isDebug = ((applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch(Exception exception) {}
        return isDebug;
    }

    @SuppressLint("PackageManagerGetSignatures")
    List<String> getSignatures(Context context) {
        List<String> signatures = new ArrayList<String>();
        // On API levels below 19 an empty list is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return signatures;
        }
        try {
            PackageManager manager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] packageSignatures = packageInfo.signatures;
            for (Signature signature : packageSignatures) {
                // toCharsString gives the certificate bytes as hexadecimal text.
                String ascii = signature.toCharsString();
                // Text of 20 characters or fewer is skipped. A 600-character string contributes
                // the SHA-256 of its first 20 characters only.
                if (ascii.length() <= SIGNATURE_PREFIX_LIMIT) {
                    continue;
                }
                String hash = EncryptionManager.sha256(ascii.substring(0, SIGNATURE_PREFIX_LIMIT));
                if (hash == null) {
                    continue;
                }
                signatures.add(new String(hash.getBytes("UTF-8")));
            }
        } catch(Exception exception) {
            // A failure partway through keeps the hashes gathered so far.
            Log.error(logTag, "error when trying to read needed data", exception);
        }
        return signatures;
    }
}
