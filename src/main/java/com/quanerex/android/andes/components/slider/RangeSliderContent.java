/*
 * Bundles the arguments of one of two composable calls, a range slider or a thumbnail, into fixed
 * fields so the call can be replayed later through invoke with a Composer and an Integer. Each
 * constructor sets variant and fills the shared Object slots in its own order. invoke casts each
 * slot back to the type that constructor stored, so what a slot holds depends on variant.
 */
package com.quanerex.android.andes.components.slider;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.quanerex.android.andes.components.slider.range.RangeSliderState;
import com.quanerex.android.andesui.compose.components.thumbnail.AndesThumbnailKt;
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailColors;
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailFallback;
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailShape;
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailSize2;
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RangeSliderContent implements Function2 {

    // 0 renders the range slider, any other value renders the thumbnail
    public final int variant;
    /**
     * Generic slots. With variant 0, primary holds the RangeSliderState, secondary the style,
     * third and fourth the two strings, fifth and sixth the interaction sources, and seventh and
     * eighth the right and bottom extra content. With variant 1 they hold modifier, alignment,
     * content scale, size, colors, style, fallback and shape, in that order.
     */
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Holds the left extra content for variant 0 and the thumbnail content for variant 1; both
     * cases pass it through unchanged.
     */
    public final Function3 content;
    /**
     * Flags fixed at construction; variant 0 adjusts them before use, while variant 1 passes them
     * as they are.
     */
    public final int changedFlags;

    /**
     * Slider form: content takes the left extra content, while seventh and eighth take the right
     * and bottom content, matching the argument order invoke restores.
     */
    public
    RangeSliderContent(RangeSliderState state, AndesSliderStyle style, boolean enabled, String semantics, String startValueDescription, MutableInteractionSource reusableStartInteractionSource, MutableInteractionSource reusableEndInteractionSource, Function3 leftExtraContent, Function3 rightExtraContent, Function3 bottomExtraContent, int changedFlags) {
        variant = 0;
        primary = state;
        secondary = style;
        this.enabled = enabled;
        third = semantics;
        fourth = startValueDescription;
        fifth = reusableStartInteractionSource;
        sixth = reusableEndInteractionSource;
        content = leftExtraContent;
        seventh = rightExtraContent;
        eighth = bottomExtraContent;
        this.changedFlags = changedFlags;
    }

    /**
     * Thumbnail form: the slots are filled in the same order the default case of invoke casts them
     * back.
     */
    public
    RangeSliderContent(Modifier modifier, boolean enabled, Alignment alignment, ContentScale contentScale, ThumbnailSize2 size, ThumbnailColors colors, ThumbnailStyle style, ThumbnailFallback fallback, ThumbnailShape shape, Function3 content, int changedFlags) {
        variant = 1;
        primary = modifier;
        this.enabled = enabled;
        secondary = alignment;
        third = contentScale;
        fourth = size;
        fifth = colors;
        sixth = style;
        seventh = fallback;
        eighth = shape;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {

            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Sets bit 1 in the stored flags before updateChangedFlags; for example, stored
                // flags of 6 become 7 before that call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AndesSliderRangeKt.AndesRangeSliderImpl(
                        (RangeSliderState) primary,
                        (AndesSliderStyle) secondary,
                        enabled,
                        (String) third,
                        (String) fourth,
                        (MutableInteractionSource) fifth,
                        (MutableInteractionSource) sixth,
                        content,
                        (Function3) seventh,
                        (Function3) eighth,
                        composer,
                        updateChangedFlags);
                // The slider call yields no result, so Unit is returned to satisfy Function2.
                return Unit.INSTANCE;
            }

            // Every variant other than 0 lands here; the thumbnail function's own result is
            // returned, and changedFlags are passed without the bit-1 adjustment.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                return AndesThumbnailKt.AndesThumbnailBaseUpdate(
                        (Modifier) primary,
                        enabled,
                        (Alignment) secondary,
                        (ContentScale) third,
                        (ThumbnailSize2) fourth,
                        (ThumbnailColors) fifth,
                        (ThumbnailStyle) sixth,
                        (ThumbnailFallback) seventh,
                        (ThumbnailShape) eighth,
                        content,
                        composer,
                        changedFlags);
            }
        }
    }
}
