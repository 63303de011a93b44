/*
 * Presents one of seven static view accessors of OnboardingPageView as a no-argument Kotlin
 * function selected by kind, so the page layout, image, texts or buttons of the stored owner are
 * fetched only when invoke runs, not when the getter is created.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class PageStateGetter implements Function0 {

    public final int kind;
    public final OnboardingPageView owner;

    public PageStateGetter(OnboardingPageView owner, int k) {
        this.kind = k;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return OnboardingPageView.getPageLayout(owner);
            case 1:
                return OnboardingPageView.getImageTextsLayout(owner);
            case 2:
                return OnboardingPageView.getImageIcon(owner);
            case 3:
                return OnboardingPageView.getTitleTextView(owner);
            case 4:
                return OnboardingPageView.getBodyTextView(owner);
            case 5:
                return OnboardingPageView.getSubtitleTextView(owner);
            // Kind 6 and any unmatched value, negative ones included, return the buttons layout.
            default:
                return OnboardingPageView.getButtonsLayout(owner);
        }
    }
}
