package com.quanerex.android.mp.banking.sdui.infoballoon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.cross.FujiColorToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Captures every argument of a tooltip box call so that a Compose callback can make that call
 * later with a composer. The variant picks between drawing the box with its arrow and recomposing
 * the whole tooltip box.
 */
public final class TooltipBoxContent implements Function2 {
    // 0 draws the box with its arrow, any other value recomposes the tooltip box
    public final int variant;
    public final Modifier modifier;
    public final ArrowPosition arrowPosition;
    public final FujiColorToken color;
    public final float size;
    public final float arrowSize;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public TooltipBoxContent(Modifier modifier, ArrowPosition arrowPosition, FujiColorToken color, float size, float arrowSize, Function3 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.arrowPosition = arrowPosition;
        this.color = color;
        this.size = size;
        this.arrowSize = arrowSize;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches first cast the composer argument and unbox the second argument. If the
        // second argument is not an Integer, the unboxing throws ClassCastException, although the
        // value itself is never used.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch returns whatever invokeTooltipBoxWithArrow returns and passes the
                // changed flags through as they were stored, unlike the default branch.
                return TooltipBoxKt.invokeTooltipBoxWithArrow(this.modifier, this.arrowPosition, this.color, this.size, this.arrowSize, this.content, composer, this.changed, this.defaults);
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of the stored changed flags is set before they go through
                // updateChangedFlags. For example, a stored 4 becomes 5. The call then returns
                // Unit, because TooltipBox_nSlTg7c yields no value here.
                TooltipBoxKt.TooltipBox_nSlTg7c(this.modifier, this.arrowPosition, this.color, this.size, this.arrowSize, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
