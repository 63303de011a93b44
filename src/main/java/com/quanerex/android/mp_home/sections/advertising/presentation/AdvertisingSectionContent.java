/*
 * Wraps one call to AdvertisingSection in a two-argument function of a Composer and an Integer. It
 * captures the model, the modifier, the primary and secondary action callbacks, and the changed
 * and default bit masks given at construction. Each invoke renders the section again with those
 * captured values and returns Unit, whichever variant is set.
 */
package com.quanerex.android.mp_home.sections.advertising.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_home.sections.advertising.domain.AdvertisingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdvertisingSectionContent implements Function2 {
    // Selects which branch of invoke runs; both currently render the same section
    public final int variant;
    /**
     * Change-flag bits of the original call; invoke derives fresh flags from them on every run
     * without storing the result back.
     */
    public final int $$changed;
    /**
     * Default-parameter mask, passed unchanged as the last AdvertisingSection argument.
     */
    public final int $$default;
    public final AdvertisingModel $model;
    public final Modifier $modifier;
    public final Function0 $onPrimaryAction;
    public final Function0 $onSecondaryAction;

    public AdvertisingSectionContent(AdvertisingModel model, Modifier modifier, Function0 onPrimaryAction, Function0 onSecondaryAction, int changed, int defaults, int variant) {
        this.variant = variant;
        this.$model = model;
        this.$modifier = modifier;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit before the flags go through updateChangedFlags; for
                // example, captured flags 6 become 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AdvertisingSectionKt.AdvertisingSection(this.$model, this.$modifier, this.$onPrimaryAction, this.$onSecondaryAction, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AdvertisingSectionKt.AdvertisingSection(this.$model, this.$modifier, this.$onPrimaryAction, this.$onSecondaryAction, composer2, updateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
