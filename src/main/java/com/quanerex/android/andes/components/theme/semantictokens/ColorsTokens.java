/*
 * Holds a default Colors2 and the static CompositionLocal that AndesTheme.getColors reads.
 */
package com.quanerex.android.andes.components.theme.semantictokens;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.quanerex.android.andes.components.snackbar.SnackbarDefaultsFactory;

import org.jetbrains.annotations.NotNull;

public abstract class ColorsTokens {

    /**
     * Every color argument is null, so what this set holds is decided inside the Colors2
     * constructor.
     */
    @NotNull
    public static final Colors2 DefaultColors = new Colors2(null, null, null, null, null, null, null, null, null, null, null, 2047, null);

    @NotNull
    public static final ProvidableCompositionLocal LocalColors = CompositionLocalKt.staticCompositionLocalOf(new SnackbarDefaultsFactory(14));
}
