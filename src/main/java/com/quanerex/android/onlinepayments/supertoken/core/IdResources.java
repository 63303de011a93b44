/*
 * Holds view ID values as static ints. AuthenticationActivityBinding.bind reads them one by one
 * and, when one yields no view, puts that ID's resource name in its error message.
 */
package com.quanerex.android.onlinepayments.supertoken.core;

import androidx.annotation.IdRes;

public final class IdResources {

    private IdResources() {
    }

    /**
     * Each value must equal the android:id used in the inflated layout, or bind throws for the
     * first ID it cannot resolve.
     */
    @IdRes
    public static int app_icon = 2131428630;
    @IdRes
    public static int app_logo = 2131428633;
    @IdRes
    public static int authentication_layout = 2131428694;
    @IdRes
    public static int background_gradient = 2131428744;
    @IdRes
    public static int cancel_token_generation_button = 2131429985;
    @IdRes
    public static int cards = 2131430226;
    @IdRes
    public static int close_button = 2131430964;
    @IdRes
    public static int continue_button = 2131431456;
    @IdRes
    public static int entranceAnimation = 2131432970;
    @IdRes
    public static int exitAnimation = 2131433054;
    @IdRes
    public static int header_text = 2131433908;
    @IdRes
    public static int loadingAnimation = 2131435483;
    @IdRes
    public static int loading_progress_bar = 2131435509;
    @IdRes
    public static int loading_text = 2131435514;
    @IdRes
    public static int privacy_text = 2131437792;
    @IdRes
    public static int process_text = 2131437793;
}
