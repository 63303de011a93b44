/*
 * Integer view IDs that the binding classes look up in an inflated layout; when one is absent, its
 * resource name goes into the error message.
 */
package com.quanerex.android.ou.onboarding_unificado;

public final class OnboardingViewIds {
    public static int errorContainer = 2131432977;
    public static int errorScreen = 2131432978;
    public static int progress = 2131437878;
    public static int toolbar = 2131440868;
    public static int webkit_page_container = 2131442017;

    private OnboardingViewIds() {
    }
}
