/*
 * Wraps one of seven static binding accessors of IconTitleSubtitleView as a no-argument Kotlin
 * function selected by kind, so the owner's view is looked up lazily each time invoke runs rather
 * than when the getter is built.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ChartStateGetter implements Function0 {

    public final int kind;
    public final IconTitleSubtitleView owner;

    public ChartStateGetter(IconTitleSubtitleView owner, int k) {
        this.kind = k;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return IconTitleSubtitleView.bindingInnerContainer(owner);
            case 1:
                return IconTitleSubtitleView.bindingThirdTextView(owner);
            case 2:
                return IconTitleSubtitleView.bindingFirstTextView(owner);
            case 3:
                return IconTitleSubtitleView.bindingIcon(owner);
            case 4:
                return IconTitleSubtitleView.bindingSecondTextView(owner);
            case 5:
                return IconTitleSubtitleView.bindingLinkIcon(owner);
            // Every kind other than 0 to 5, including negatives, returns the outer container
            // accessor.
            default:
                return IconTitleSubtitleView.bindingContainer(owner);
        }
    }
}
