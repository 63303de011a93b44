/*
 * Declares the static CompositionLocal that carries the current Borders2 set, read by
 * AndesTheme.getBorders.
 */
package com.quanerex.android.andes.components.theme.semantictokens;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.quanerex.android.andes.components.snackbar.SnackbarDefaultsFactory;

import org.jetbrains.annotations.NotNull;

public abstract class BordersTokens2 {

    /**
     * A read with no enclosing provider gets the value produced by the SnackbarDefaultsFactory
     * passed here.
     */
    @NotNull
    public static final ProvidableCompositionLocal LocalBorders = CompositionLocalKt.staticCompositionLocalOf(new SnackbarDefaultsFactory(13));
}
