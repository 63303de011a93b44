/*
 * Zero-argument callback that runs one of two click handlers, chosen by kind, and returns that
 * handler's result.
 */
package com.quanerex.android.mp3.components.textlink;

import kotlin.jvm.functions.Function0;

public final class TextLinkSingletonLambda implements Function0 {
    public final int kind;

    public TextLinkSingletonLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$FujiTextLinkKt$1.onFirstItemClick();
            // Any kind other than 0, negative values included, selects the second handler.
            default:
                return ComposableSingletons$FujiTextLinkKt$1.onSecondItemClick();
        }
    }
}
