package com.quanerex.android.authentication;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The signature of an installed app, as the single sign-on checks compare it: the Base64 SHA-256
 * digest of its first signing certificate.
 */
public final class PackageSignatures {

    private PackageSignatures() {
    }

    /**
     * @return the signature of the package, or null when it is not installed or has none.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static String getSignature(final Context context, final String packageName) {
        try {
            final PackageInfo info = context.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            final Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            final byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
