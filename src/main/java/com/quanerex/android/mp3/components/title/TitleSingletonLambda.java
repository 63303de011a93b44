/*
 * Zero-argument callback with no state that always returns whatever FujiTitleKt.noOpUnit()
 * returns.
 */
package com.quanerex.android.mp3.components.title;

import kotlin.jvm.functions.Function0;

public final class TitleSingletonLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FujiTitleKt.noOpUnit();
    }
}
