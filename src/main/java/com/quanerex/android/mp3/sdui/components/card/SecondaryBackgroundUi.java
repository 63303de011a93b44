/*
 * Composable mapping from a server-driven secondary background to the design system's card
 * background type. A solid colour is resolved against the current theme, an image becomes a remote
 * image source, and a null background falls back to a colour background built with defaults. Any
 * other non-null subtype throws.
 */
package com.quanerex.android.mp3.sdui.components.card;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.quanerex.android.mp3.components.card.FujiCardBackgroundType;
import com.quanerex.android.mp3.components.image.FujiImageSource;
import com.quanerex.android.mp3.foundations.FujiTheme;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SecondaryBackgroundUi {
    @Composable
    @NotNull
    public static final FujiCardBackgroundType toFujiUI(@Nullable SecondaryBackground secondaryBackground, @Nullable Composer composer, int i) {
        // The group opened here is closed just before the return, so every branch that does not
        // throw must leave the composer balanced.
        composer.startReplaceableGroup(1790509741);
        // Tracing is paired: the end event below is emitted under the same isTraceInProgress
        // check, so a start is never left without its end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1790509741, i, -1, "com.quanerex.android.mp3.sdui.components.card.toFujiUI (SecondaryBackground.kt:25)");
        }
        FujiCardBackgroundType background;
        if (secondaryBackground instanceof SolidColorBackground) {
            // The color field's value is a function of the theme palette, and applying it to the
            // current theme colours gives the Color. The same background can therefore resolve to
            // different colours under another theme.
            background = new FujiCardBackgroundType.Color((Color) ((SolidColorBackground) secondaryBackground).color.getValue()
                    .invoke(FujiTheme.INSTANCE.getColors(composer, FujiTheme.$stable)), null);
        } else if (secondaryBackground instanceof CardImage) {
            background = new FujiCardBackgroundType.Image(new FujiImageSource.Remote(((CardImage) secondaryBackground).url, null, null, null, null, 30, null));
        } else {
            // Null is valid input and means no secondary background. A non-null value of a subtype
            // not handled above is rejected with an exception instead.
            if (secondaryBackground != null) {
                throw new NoWhenBranchMatchedException();
            }
            // No secondary background: colour built with its default arguments
            background = new FujiCardBackgroundType.Color(null, 1, null);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return background;
    }
}
