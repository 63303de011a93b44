/*
 * One static int ID; OnboardingViewIds holds the same value under the same name.
 */
package com.quanerex.android.opb_redirect.redirect;

public final class RedirectViewIds {
    public static int webkit_page_container = 2131442017;

    private RedirectViewIds() {
    }
}
