/*
 * Holds one mutable static int identifier; the private constructor prevents instantiation.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib;

public final class FeatureIds {
    public static int wc_google_lib_wc_google_lib_activity_asimple_feature = 2131629325;

    private FeatureIds() {
    }
}
