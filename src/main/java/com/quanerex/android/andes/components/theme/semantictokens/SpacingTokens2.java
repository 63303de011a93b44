/*
 * Declares the static CompositionLocal that carries the current Spacing2 set, read by
 * AndesTheme.getSpacing.
 */
package com.quanerex.android.andes.components.theme.semantictokens;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.quanerex.android.andes.components.snackbar.SnackbarDefaultsFactory;

import org.jetbrains.annotations.NotNull;

public abstract class SpacingTokens2 {

    /**
     * Being static, a newly provided value recomposes all content under the provider, not just its
     * readers. Without a provider, reads get this factory's value.
     */
    @NotNull
    public static final ProvidableCompositionLocal LocalSpacing = CompositionLocalKt.staticCompositionLocalOf(new SnackbarDefaultsFactory(19));
}
