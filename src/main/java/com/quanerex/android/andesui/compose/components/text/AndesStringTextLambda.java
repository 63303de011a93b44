/*
 * Stores every argument of one call to the String overload of AndesText so that the same call can
 * be run again with identical inputs. The caller passes a Composer as the first argument of invoke
 * and the second argument is not read. invoke forwards all stored values to
 * AndesTextKt.AndesText_CspdOr0 with refreshed change masks and returns Unit. Every field is
 * final, so each replay sees the values captured at construction.
 */
package com.quanerex.android.andesui.compose.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts the String AndesText composable with its captured arguments on recomposition.
public final class AndesStringTextLambda implements Function2 {
        public final String $text;
        public final Modifier $modifier;
        public final TextStyle $style;
        /**
         * $fontSize, $lineHeight and $letterSpacing hold packed TextUnit values and $color holds a
         * packed Color, so they are kept as plain longs without boxing.
         */
        public final long $fontSize;
        public final long $lineHeight;
        public final FontWeight $fontWeight;
        public final FontFamily $fontFamily;
        public final long $letterSpacing;
        public final TextDecoration $decoration;
        /**
         * $textAlign is a raw int here, while the AnnotatedString variant stores a TextAlign
         * object; either way the value is passed through untouched.
         */
        public final int $textAlign;
        public final long $color;
        public final Function1 $onTextLayout;
        public final int $overflow;
        public final boolean $softWrap;
        public final int $maxLines;
        public final int $minLines;
        /**
         * $changed and $changed1 are the change bitmasks of the original call, spread over two
         * ints, and they go back to the composable on each replay.
         */
        public final int $changed;
        public final int $changed1;
        /**
         * $defaultFlags records which parameters took their default values, so the replay resolves
         * the same defaults again.
         */
        public final int $defaultFlags;

        public AndesStringTextLambda(String $text, Modifier $modifier, TextStyle $style, long $fontSize, long $lineHeight, FontWeight $fontWeight, FontFamily $fontFamily, long $letterSpacing, TextDecoration $decoration, int $textAlign, long $color, Function1 $onTextLayout, int $overflow, boolean $softWrap, int $maxLines, int $minLines, int $changed, int $changed1, int $defaultFlags) {
            this.$text = $text;
            this.$modifier = $modifier;
            this.$style = $style;
            this.$fontSize = $fontSize;
            this.$lineHeight = $lineHeight;
            this.$fontWeight = $fontWeight;
            this.$fontFamily = $fontFamily;
            this.$letterSpacing = $letterSpacing;
            this.$decoration = $decoration;
            this.$textAlign = $textAlign;
            this.$color = $color;
            this.$onTextLayout = $onTextLayout;
            this.$overflow = $overflow;
            this.$softWrap = $softWrap;
            this.$maxLines = $maxLines;
            this.$minLines = $minLines;
            this.$changed = $changed;
            this.$changed1 = $changed1;
            this.$defaultFlags = $defaultFlags;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // ORing 1 into $changed sets its lowest bit, which forces the restarted call to run
            // instead of skipping, and updateChangedFlags adjusts the stored flags for reuse;
            // $changed1 gets no forced bit because only the first mask carries it.
            AndesTextKt.AndesText_CspdOr0(this.$text, this.$modifier, this.$style, this.$fontSize, this.$lineHeight, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$decoration, this.$textAlign, this.$color, this.$onTextLayout, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$defaultFlags);
            return Unit.INSTANCE;
        }
    }
