/*
 * Bundles the arguments of one of three composable calls so the call can be replayed later as a
 * function of a Composer and an Integer. Each of the three constructors fixes kind and fills the
 * shared fields. invoke switches on kind, casts those fields back to the types that constructor
 * took, and passes them on. Because data, config and callback hold different types per kind, a
 * field must only be read through the case matching the constructor that filled it, or the cast
 * throws.
 */
package com.quanerex.android.andes.components.progressIndicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle;
import com.quanerex.android.mp_home.sections.xsell.domain.XSellModel;
import com.quanerex.android.mp_home.sections.xsell.presentation.XSellSectionKt;
import com.quanerex.android.mp_home.ui.stackcolumn.helper.StackColumnRegistry;
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackColumnState;
import com.quanerex.android.mp_home.ui.stackcolumn.presentation.StackColumnKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IndicatorSectionLambda implements Function2 {
    // Selects which composable call invoke performs; set by the constructor used.
    public final int kind;
    /**
     * Holds a Function0 for kind 0, an XSellModel for kind 1 and an arbitrary item for kind 2.
     */
    public final Object data;
    /**
     * Holds an AndesProgressIndicatorCircularStyle, a StackColumnRegistry or a StackColumnState,
     * depending on kind.
     */
    public final Object config;
    public final int index;
    /**
     * Holds a Function3 for kinds 0 and 2 and a Function1 for kind 1, and invoke casts it to
     * match.
     */
    public final Function callback;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The kind 0 constructor; the int after the style goes to index and the last two ints become
     * changed and defaults.
     */
    public IndicatorSectionLambda(Modifier modifier, Function0 function0, AndesProgressIndicatorCircularStyle andesProgressIndicatorCircularStyle, int i, Function3 function3, int i2, int i3) {
        this.kind = 0;
        this.modifier = modifier;
        this.data = function0;
        this.config = andesProgressIndicatorCircularStyle;
        this.index = i;
        this.callback = function3;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 forwards changed exactly as stored and returns whatever the circular
                // helper returns, unlike the other two kinds.
                return AndesProgressIndicatorCircularKt.progressIndicatorCircularBaseLambda(this.modifier, (Function0) this.data, (AndesProgressIndicatorCircularStyle) this.config, this.index, (Function3) this.callback, (Composer) obj, this.changed, this.defaults);
            case 1:
                // Bit 0 is ORed into the stored flags before the runtime normalizes them, so a
                // stored 0b100 reaches updateChangedFlags as 0b101; defaults passes through
                // unchanged.
                XSellSectionKt.XSellSection((XSellModel) this.data, this.index, (StackColumnRegistry) this.config, (Function1) this.callback, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, and the third constructor sets 2.
            default:
                StackColumnKt.StackItem(this.data, this.index, (StackColumnState) this.config, this.modifier, (Function3) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind 1 constructor: an XSellModel with its index, registry, one-argument callback and
     * modifier.
     */
    public IndicatorSectionLambda(XSellModel xSellModel, int i, StackColumnRegistry stackColumnRegistry, Function1 function1, Modifier modifier, int i2, int i3) {
        this.kind = 1;
        this.data = xSellModel;
        this.index = i;
        this.config = stackColumnRegistry;
        this.callback = function1;
        this.modifier = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * The kind 2 constructor: the item is stored untyped and is forwarded to StackItem as Object.
     */
    public IndicatorSectionLambda(Object obj, int i, StackColumnState stackColumnState, Modifier modifier, Function3 function3, int i2, int i3) {
        this.kind = 2;
        this.data = obj;
        this.index = i;
        this.config = stackColumnState;
        this.modifier = modifier;
        this.callback = function3;
        this.changed = i2;
        this.defaults = i3;
    }
}
