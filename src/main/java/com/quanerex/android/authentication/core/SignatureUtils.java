/*
 * Reads the signing certificates of an installed package through PackageManager, hashes each with
 * SHA-1, and joins the Base64 forms into one string; an unknown package, absent signatures or a
 * missing digest algorithm yields null, with exceptions logged.
 */
package com.quanerex.android.authentication.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.quanerex.android.commons.logging.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class SignatureUtils {

    private static final String TAG = "SignatureUtils";

    /**
     * Private so the class serves only as a holder for static helpers.
     */
    private SignatureUtils() {
    }

    /**
     * Concatenates the Base64-encoded SHA digests of all signatures of the given package.
     */
    public static String getSignatureHash(Context context, String packageName) {
        try {
            StringBuffer keyHashes = new StringBuffer();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Returns null here rather than an empty string, so callers see the same result as on
            // failure.
            if (packageInfo.signatures == null) return null;
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT ends each encoding with a newline, so two signatures give
                // "hash1\nhash2\n".
                keyHashes.append(Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
            return keyHashes.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.error(TAG, "Exception get signature hash", e);
        }
        return null;
    }
}
