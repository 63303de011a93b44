/*
 * Picks a card size tier from the usable screen height in dp, which ScreenUtilsKt.contentHeight
 * reports.
 */
package com.quanerex.android.cardform.restyle.ui.util;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CardSizeKt {
    @Composable
    @NotNull
    public static final CardSize cardSize(@Nullable Composer $composer, int $changed) {
        CardSize cardSize;
        // The replaceable group opened here must be closed by endReplaceableGroup before
        // returning. The trace calls run only while tracing is active.
        $composer.startReplaceableGroup(-493052378);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-493052378, $changed, -1, "com.quanerex.android.cardform.restyle.ui.util.cardSize (CardSize.kt:9)");
        }
        int height = ScreenUtilsKt.contentHeight($composer, 0);
        // Thresholds are checked from largest to smallest and are inclusive. Exactly 700 gives
        // LARGE, 650 gives MEDIUM, 420 gives SMALL and 419 gives NO_CARD.
        if (height >= 700) {
            cardSize = CardSize.LARGE;
        } else if (height >= 580) {
            cardSize = CardSize.MEDIUM;
        } else if (height >= 420) {
            cardSize = CardSize.SMALL;
        } else {
            cardSize = CardSize.NO_CARD;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return cardSize;
    }
}
