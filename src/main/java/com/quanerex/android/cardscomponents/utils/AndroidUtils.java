/*
 * Static one-line wrappers around platform and java.util.concurrent constructors and calls,
 * several of which need API level 24 or later.
 */
package com.quanerex.android.cardscomponents.utils;

import android.content.res.Resources;
import android.media.ExifInterface;
import android.security.keystore.KeyGenParameterSpec;
import android.text.Html;
import android.text.Spanned;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;

public abstract class AndroidUtils {
    public static DoubleAdder createDoubleAdder() {
        return new DoubleAdder();
    }

    public static LongAdder createLongAdder() {
        return new LongAdder();
    }

    public static ExifInterface createExifInterface(FileInputStream fileInputStream) throws IOException {
        return new ExifInterface(fileInputStream);
    }

    public static Spanned fromHtmlWithGetter(String str, ColorTagHandler colorTagHandler) {
        // Flag 0 selects legacy HTML mode; no image getter is supplied, and tags the parser does
        // not handle are passed to colorTagHandler.
        return Html.fromHtml(str, 0, null, colorTagHandler);
    }

    public static void disableBiometricInvalidation(KeyGenParameterSpec.Builder builder) {
        // With false, a key built from this spec stays usable after new biometrics are enrolled.
        builder.setInvalidatedByBiometricEnrollment(false);
    }

    public static Resources.NotFoundException wrapNotFound(String str, Resources.NotFoundException notFoundException) {
        // Keeps the original exception as the cause while attaching a new message.
        return new Resources.NotFoundException(str, notFoundException);
    }

    public static Spanned fromHtml(String str) {
        return Html.fromHtml(str, 0);
    }

    public static void doNothing() {
    }
}
