/*
 * Stores every argument of one call to the AnnotatedString overload of AndesText and replays that
 * call when invoke is given a Composer as its first argument; the second argument is ignored.
 * Compared with the String variant, it also keeps the inline content map, a LinksWithListener
 * value and a second colour long, and it holds text alignment as a TextAlign object. invoke passes
 * everything to AndesTextKt.AndesText_0CgUr2I in the same order as the constructor and returns
 * Unit.
 */
package com.quanerex.android.andesui.compose.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import com.quanerex.android.andesui.compose.components.common.LinksWithListener;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts the AnnotatedString AndesText composable with its captured arguments on recomposition.
public final class AndesTextLambda implements Function2 {
        public final AnnotatedString $text;
        public final Modifier $modifier;
        public final TextStyle $style;
        public final long $fontSize;
        public final long $lineHeight;
        public final FontWeight $fontWeight;
        public final FontFamily $fontFamily;
        public final long $letterSpacing;
        public final TextDecoration $decoration;
        /**
         * Unlike the String variant, alignment is stored as a TextAlign object and forwarded as
         * is.
         */
        public final TextAlign $textAlign;
        public final long $color;
        public final Function1 $onTextLayout;
        public final int $overflow;
        public final boolean $softWrap;
        public final int $maxLines;
        public final int $minLines;
        /**
         * $inlineContent is a raw Map passed straight through; this class neither reads it nor
         * copies it, so changes made to the map by its owner are seen on replay.
         */
        public final Map $inlineContent;
        /**
         * $tokens carries the link data and its listener for the annotated text and reaches the
         * composable unchanged.
         */
        public final LinksWithListener $tokens;
        /**
         * $colorValue is a separate packed colour from $color; both are forwarded, in their own
         * argument positions, so swapping them in the call would silently change which colour each
         * parameter receives.
         */
        public final long $colorValue;
        public final int $changed;
        public final int $changed1;
        /**
         * $defaultFlags marks which parameters used their defaults in the first call so the replay
         * picks the same defaults.
         */
        public final int $defaultFlags;

        public AndesTextLambda(AnnotatedString $text, Modifier $modifier, TextStyle $style, long $fontSize, long $lineHeight, FontWeight $fontWeight, FontFamily $fontFamily, long $letterSpacing, TextDecoration $decoration, TextAlign $textAlign, long $color, Function1 $onTextLayout, int $overflow, boolean $softWrap, int $maxLines, int $minLines, Map $inlineContent, LinksWithListener $tokens, long $colorValue, int $changed, int $changed1, int $defaultFlags) {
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
            this.$inlineContent = $inlineContent;
            this.$tokens = $tokens;
            this.$colorValue = $colorValue;
            this.$changed = $changed;
            this.$changed1 = $changed1;
            this.$defaultFlags = $defaultFlags;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // The first mask gets bit 1 ORed in to force the replay to execute, and both masks go
            // through updateChangedFlags; the argument order must match AndesText_0CgUr2I exactly
            // because most neighbouring parameters share types such as long and int.
            AndesTextKt.AndesText_0CgUr2I(this.$text, this.$modifier, this.$style, this.$fontSize, this.$lineHeight, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$decoration, this.$textAlign, this.$color, this.$onTextLayout, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$inlineContent, this.$tokens, this.$colorValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$defaultFlags);
            return Unit.INSTANCE;
        }
    }
