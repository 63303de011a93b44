/*
 * Routes a no-argument call to one of the click handlers on the
 * ComposableSingletons$ButtonGroupKt$1 to $7 classes, chosen by the variant given at construction,
 * and returns what that handler returns. Since an instance holds nothing but the variant, it is
 * interchangeable with any other instance built with the same number.
 */
package com.quanerex.android.mp3.components.button.group;

import kotlin.jvm.functions.Function0;

public final class ButtonGroupSingletonLambda implements Function0 {
    /**
     * 0 maps to $1, 1–2 to $2, 3–5 to $3, 6 to $4, 7–8 to $5, 9–11 to $6 and 12–16 to $7. Every
     * other value, including 17 and negative numbers, reaches the default.
     */
    public final int variant;

    public ButtonGroupSingletonLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$ButtonGroupKt$1.primaryClick();
            case 1:
                return ComposableSingletons$ButtonGroupKt$2.primaryClick();
            case 2:
                return ComposableSingletons$ButtonGroupKt$2.secondaryClick();
            case 3:
                return ComposableSingletons$ButtonGroupKt$3.primaryClick();
            case 4:
                return ComposableSingletons$ButtonGroupKt$3.secondaryClick();
            case 5:
                return ComposableSingletons$ButtonGroupKt$3.tertiaryClick();
            case 6:
                return ComposableSingletons$ButtonGroupKt$4.primaryClick();
            case 7:
                return ComposableSingletons$ButtonGroupKt$5.primaryClick();
            case 8:
                return ComposableSingletons$ButtonGroupKt$5.secondaryClick();
            case 9:
                return ComposableSingletons$ButtonGroupKt$6.primaryClick();
            case 10:
                return ComposableSingletons$ButtonGroupKt$6.secondaryClick();
            case 11:
                return ComposableSingletons$ButtonGroupKt$6.tertiaryClick();
            case 12:
                return ComposableSingletons$ButtonGroupKt$7.smallButtonClick();
            case 13:
                return ComposableSingletons$ButtonGroupKt$7.secondaryClickSmall();
            case 14:
                return ComposableSingletons$ButtonGroupKt$7.mediumButtonClick();
            case 15:
                return ComposableSingletons$ButtonGroupKt$7.secondaryClickMedium();
            case 16:
                return ComposableSingletons$ButtonGroupKt$7.largeButtonClick();
            default:
                // The default calls secondaryClickLarge, so an out-of-range variant behaves like
                // 17 rather than failing.
                return ComposableSingletons$ButtonGroupKt$7.secondaryClickLarge();
        }
    }
}
