/*
 * Maps a feedback screen background name to a FeedbackScreenColor2 palette inside a Compose
 * composition. parseFeedbackScreenColor accepts "positive", "negative" and "caution", and a null
 * name or any other string yields the negative palette. Each branch wraps its palette lookup in
 * its own replaceable group, nested inside an outer group that is closed just before returning, so
 * the start and end calls stay balanced on every path. Trace events are emitted only while a
 * Compose trace is in progress.
 */
package com.quanerex.android.instore.presentation.utils.parsers;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenColor2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: AndesFeedbackScreenColorParsers.kt */
public final class AndesFeedbackScreenColorParsers {

    public static final AndesFeedbackScreenColorParsers INSTANCE = new AndesFeedbackScreenColorParsers();

    private AndesFeedbackScreenColorParsers() {
    }

    /**
     * $composer is used unconditionally, so callers supply the current Composer; i is passed only
     * to the trace start event.
     */
    @Composable
    @NotNull
    public final FeedbackScreenColor2 parseFeedbackScreenColor(@Nullable String backgroundColor, @Nullable Composer $composer, int i) {
        FeedbackScreenColor2 colorPaletteResult;
        // Opens the outer group; the matching end call comes after tracing ends and before the
        // return, whichever branch runs.
        $composer.startReplaceableGroup(-360720177);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-360720177, i, -1, "com.quanerex.android.instore.presentation.utils.parsers.AndesFeedbackScreenColorParsers.parseFeedbackScreenColor (AndesFeedbackScreenColorParsers.kt:20)");
        }
        if (backgroundColor != null) {
            // The hashCode switch narrows to one candidate name and equals then confirms it,
            // because different strings can share a hash; a string that collides with "positive"
            // but differs fails equals and gets the negative palette.
            switch (backgroundColor.hashCode()) {
                case 747805177:
                    if (backgroundColor.equals("positive")) {
                        $composer.startReplaceableGroup(-1999662690);
                        colorPaletteResult = FeedbackScreenColor2.Companion.positive($composer, 6);
                        $composer.endReplaceableGroup();
                        break;
                    } else {
                        // When the hash matches but the text differs, this branch reuses the
                        // fallback group key of the default branch together with the same negative
                        // palette.
                        $composer.startReplaceableGroup(-1999657506);
                        colorPaletteResult = FeedbackScreenColor2.Companion.negative($composer, 6);
                        $composer.endReplaceableGroup();
                        break;
                    }
                // An explicit "negative" gets its own group key, distinct from the fallback
                // branches, even though the palette is the same.
                case 921111605:
                    if (backgroundColor.equals("negative")) {
                        $composer.startReplaceableGroup(-1999659170);
                        colorPaletteResult = FeedbackScreenColor2.Companion.negative($composer, 6);
                        $composer.endReplaceableGroup();
                        break;
                    } else {
                        $composer.startReplaceableGroup(-1999657506);
                        colorPaletteResult = FeedbackScreenColor2.Companion.negative($composer, 6);
                        $composer.endReplaceableGroup();
                        break;
                    }
                // Only the exact text "caution" reaches the caution palette; equals is
                // case-sensitive, so "Caution" falls back to negative.
                case 557191019:
                    if (backgroundColor.equals("caution")) {
                        $composer.startReplaceableGroup(-1999660931);
                        colorPaletteResult = FeedbackScreenColor2.Companion.caution($composer, 6);
                        $composer.endReplaceableGroup();
                        break;
                    } else {
                        $composer.startReplaceableGroup(-1999657506);
                        colorPaletteResult = FeedbackScreenColor2.Companion.negative($composer, 6);
                        $composer.endReplaceableGroup();
                        break;
                    }
                // Any other non-null name lands here; for example, "Positive" with a capital
                // letter gets the negative palette.
                default:
                    $composer.startReplaceableGroup(-1999657506);
                    colorPaletteResult = FeedbackScreenColor2.Companion.negative($composer, 6);
                    $composer.endReplaceableGroup();
                    break;
            }
        } else {
            // A null name also yields the negative palette, under the shared fallback group key.
            $composer.startReplaceableGroup(-1999657506);
            colorPaletteResult = FeedbackScreenColor2.Companion.negative($composer, 6);
            $composer.endReplaceableGroup();
        }
        // Ends the trace event only while tracing is active, pairing it with the start call above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return colorPaletteResult;
    }
}
