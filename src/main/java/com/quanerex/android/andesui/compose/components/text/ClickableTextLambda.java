/*
 * Stores the arguments of one ClickableText call and replays it through
 * ClickableTextKt.ClickableText_RWo7tUw when invoke receives a Composer as its first argument,
 * then returns Unit. The second argument is ignored. A single change mask suffices here, and it is
 * refreshed with its forced bit set before each replay.
 */
package com.quanerex.android.andesui.compose.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts the ClickableText composable with its captured arguments on recomposition.
public final class ClickableTextLambda implements Function2 {
        public final AnnotatedString $text;
        public final Modifier $modifier;
        public final TextStyle $style;
        public final boolean $softWrap;
        public final int $overflow;
        public final int $maxLines;
        public final int $minLines;
        public final Map $inlineContent;
        /**
         * Two callbacks are kept apart: $onLinkClickListener and $onClick are forwarded in their
         * own positions, so the composable can tell link taps from other clicks.
         */
        public final Function1 $onLinkClickListener;
        public final Function1 $onClick;
        /**
         * Only one change mask is kept here, unlike the AndesText variants, which carry two.
         */
        public final int $changed;
        public final int $defaultFlags;

        public ClickableTextLambda(AnnotatedString $text, Modifier $modifier, TextStyle $style, boolean $softWrap, int $overflow, int $maxLines, int $minLines, Map $inlineContent, Function1 $onLinkClickListener, Function1 $onClick, int $changed, int $defaultFlags) {
            this.$text = $text;
            this.$modifier = $modifier;
            this.$style = $style;
            this.$softWrap = $softWrap;
            this.$overflow = $overflow;
            this.$maxLines = $maxLines;
            this.$minLines = $minLines;
            this.$inlineContent = $inlineContent;
            this.$onLinkClickListener = $onLinkClickListener;
            this.$onClick = $onClick;
            this.$changed = $changed;
            this.$defaultFlags = $defaultFlags;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // ORing 1 into $changed forces the replayed call to run, and updateChangedFlags
            // prepares the mask for reuse; $defaultFlags is passed unchanged.
            ClickableTextKt.ClickableText_RWo7tUw(this.$text, this.$modifier, this.$style, this.$softWrap, this.$overflow, this.$maxLines, this.$minLines, this.$inlineContent, this.$onLinkClickListener, this.$onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$defaultFlags);
            return Unit.INSTANCE;
        }
    }
