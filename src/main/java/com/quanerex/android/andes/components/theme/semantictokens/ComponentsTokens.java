/*
 * Declares the static CompositionLocal that carries the current Components set, read by
 * AndesTheme.getComponents.
 */
package com.quanerex.android.andes.components.theme.semantictokens;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.quanerex.android.andes.components.snackbar.SnackbarDefaultsFactory;

import org.jetbrains.annotations.NotNull;

public abstract class ComponentsTokens {

    /**
     * Reads outside any provider get the value this SnackbarDefaultsFactory produces.
     */
    @NotNull
    public static final ProvidableCompositionLocal LocalComponents = CompositionLocalKt.staticCompositionLocalOf(new SnackbarDefaultsFactory(15));
}
