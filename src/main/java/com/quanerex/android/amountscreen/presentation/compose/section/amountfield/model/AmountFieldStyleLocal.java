/*
 * Holds one static composition local that gives composables the current AmountFieldStyle. The
 * factory passed to staticCompositionLocalOf supplies the value read when no provider is in scope.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.quanerex.android.amountscreen.di.modules.AmountDependencyFactory;

import org.jetbrains.annotations.NotNull;

public abstract class AmountFieldStyleLocal {
    /**
     * Returns the same single instance every time, so providers and readers always share one key.
     */
    public static final ProvidableCompositionLocal getLocalAmountFieldStyle() {
        return _LocalAmountFieldStyle;
    }

    @NotNull
    private static final ProvidableCompositionLocal<AmountFieldStyle> _LocalAmountFieldStyle = CompositionLocalKt.staticCompositionLocalOf(new AmountDependencyFactory(17));
}
