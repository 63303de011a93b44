/*
 * Replays a call to the linear progress indicator composable, as a function of a Composer and an
 * Integer, using arguments captured at construction. The constructor stores ten arguments. invoke
 * passes them in the callee's parameter order, which differs from the field declaration order, and
 * inserts the Composer from its first argument just before the flag values.
 */
package com.quanerex.android.andes.components.progressIndicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinearProgressLambda implements Function2 {
    public final Function0 action;
    public final int changed;
    public final Function2 label;
    public final Function2 content;
    public final Modifier modifier;
    public final AndesProgressIndicatorSize size;
    public final int value;
    public final AndesProgressIndicatorColor color;
    public final AndesProgressIndicatorStyle style;
    public final int defaults;

    /**
     * Parameters arrive in the callee's order: action, modifier, size, color, value, label slot,
     * style, content slot, changed, defaults.
     */
    public LinearProgressLambda(Function0 function0, Modifier modifier, AndesProgressIndicatorSize andesProgressIndicatorSize, AndesProgressIndicatorColor andesProgressIndicatorColor, int i, Function2 function2, AndesProgressIndicatorStyle andesProgressIndicatorStyle, Function2 function22, int i2, int i3) {
        this.action = function0;
        this.modifier = modifier;
        this.size = andesProgressIndicatorSize;
        this.color = andesProgressIndicatorColor;
        this.value = i;
        this.label = function2;
        this.style = andesProgressIndicatorStyle;
        this.content = function22;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed gets bit 0 set before updateChangedFlags, so a stored 4 is handed over as 5;
        // defaults is passed as stored.
        AndesProgressIndicatorLinearKt.AndesProgressIndicatorLinear_oWT1mko(this.action, this.modifier, this.size, this.color, this.value, this.label, this.style, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Returns Unit because the composable call itself yields no value here.
        return Unit.INSTANCE;
    }
}
