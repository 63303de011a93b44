/*
 * Declares the static CompositionLocal for shadow tokens, which AndesTheme.getShadow casts to
 * ElevationTokens.
 */
package com.quanerex.android.andes.components.theme.semantictokens;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.quanerex.android.andes.components.snackbar.SnackbarDefaultsFactory;

import org.jetbrains.annotations.NotNull;

public abstract class ShadowTokens {

    /**
     * Reads outside any provider get the value this SnackbarDefaultsFactory produces.
     */
    @NotNull
    public static final ProvidableCompositionLocal LocalShadow = CompositionLocalKt.staticCompositionLocalOf(new SnackbarDefaultsFactory(17));
}
