/*
 * Replays a call to the linear comparison progress indicator composable, as a function of a
 * Composer and an Integer, using arguments captured at construction. The constructor takes two
 * actions, a modifier, size, color, an int value, style, a three-argument content slot, a label
 * slot and two flag values. invoke passes them in that same order, followed by the Composer, the
 * adjusted changed value and defaults.
 */
package com.quanerex.android.andes.components.progressIndicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProgressComparisonLambda implements Function2 {
    /**
     * Called first in the callee's argument list; secondAction follows it directly.
     */
    public final Function0 firstAction;
    public final int changed;
    public final Function2 label;
    /**
     * The three-argument content slot, passed before label, although label is declared earlier
     * here.
     */
    public final Function3 content;
    public final Modifier modifier;
    public final AndesProgressIndicatorSize size;
    public final int value;
    public final AndesProgressIndicatorColor color;
    public final Function0 secondAction;
    public final AndesProgressIndicatorStyle style;
    public final int defaults;

    public ProgressComparisonLambda(Function0 function0, Function0 function02, Modifier modifier, AndesProgressIndicatorSize andesProgressIndicatorSize, AndesProgressIndicatorColor andesProgressIndicatorColor, int i, AndesProgressIndicatorStyle andesProgressIndicatorStyle, Function3 function3, Function2 function2, int i2, int i3) {
        this.firstAction = function0;
        this.secondAction = function02;
        this.modifier = modifier;
        this.size = andesProgressIndicatorSize;
        this.color = andesProgressIndicatorColor;
        this.value = i;
        this.style = andesProgressIndicatorStyle;
        this.content = function3;
        this.label = function2;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed has bit 0 set and is normalized by the runtime before the call, so a stored 8
        // becomes 9 first; the composable's result is not used, and Unit is returned.
        AndesProgressIndicatorLinearComparisonKt.AndesProgressIndicatorComparison_G7qOUmg(this.firstAction, this.secondAction, this.modifier, this.size, this.color, this.value, this.style, this.content, this.label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
