/*
 * Builds a default text style and typography set once, at class initialization, and declares the
 * static CompositionLocal that AndesTheme.getTypography reads. The static block runs line-height
 * settings, then platform settings, the style using both, the set and finally the local.
 */
package com.quanerex.android.andes.components.theme.semantictokens;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;

import com.quanerex.android.andes.components.snackbar.SnackbarDefaultsFactory;
import com.quanerex.android.andes.components.text.AndesTextStyle;

import org.jetbrains.annotations.NotNull;

public abstract class TypographyTokens {

    public static final AndesTextStyle DefaultTextStyle;

    @NotNull
    public static final SemanticTokenSet DefaultTypography;

    @NotNull
    public static final ProvidableCompositionLocal LocalTypography;

    static {
        // Centered with no trimming: extra line height is split evenly above and below the text
        // and kept on the first and last lines too.
        LineHeightStyle lineHeightStyle = new LineHeightStyle(LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
                LineHeightStyle.Trim.Companion.getNone_EVpEnUU(), null);
        // includeFontPadding is false, so no platform font padding is added and the line height
        // alone sets vertical spacing.
        PlatformTextStyle platformTextStyle = new PlatformTextStyle(false);
        // The TextStyle carrying both settings above is wrapped in an AndesTextStyle.
        DefaultTextStyle = new AndesTextStyle(new TextStyle(0L, 0L,
                null, null, null, null, "case", 0L,
                null, null, null, 0L, null, null,
                null, 0, 0, 0L, null, platformTextStyle, lineHeightStyle,
                0, 0, null, 15204287, null),
                0L, 0L, null, null, 0L, null,
                0, 0L, null, null, null, null,
                null, 0L, 32766, null);
        DefaultTypography = new SemanticTokenSet(null, null, null, 7, null);
        LocalTypography = CompositionLocalKt.staticCompositionLocalOf(new SnackbarDefaultsFactory(20));
    }
}
