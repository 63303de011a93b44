/*
 * Runs the radio button group again in either a column or a row layout, using the same seven
 * stored arguments. The caller picks the layout with the last constructor argument: kind 0 calls
 * AndesRadioButtonGroupColumn, and any other value calls AndesRadioButtonGroupRow. The fields are
 * stored with their exact types, so invoke casts nothing except the Composer.
 */
package com.quanerex.android.andes.components.radiobuttongroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RadioButtonGroupLayoutLambda implements Function2 {
    /**
     * 0 selects the column layout; 1 or any other value selects the row layout.
     */
    public final int kind;
    public final Modifier modifier;
    public final AndesRadioButtonGroupStyle state;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Function2 slotOne;
    public final Function2 slotTwo;
    public final Function3 slotThree;
    public final int changedFlags;
    public final int extraChangedFlags;

    /**
     * kind is the last parameter here, after both masks, so callers must pass it in that position.
     */
    public RadioButtonGroupLayoutLambda(Modifier modifier, AndesRadioButtonGroupStyle andesRadioButtonGroupStyle, boolean flagOne, boolean flagTwo, Function2 slotOne, Function2 slotTwo, Function3 slotThree, int changedFlags, int extraChangedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = andesRadioButtonGroupStyle;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    /**
     * Both branches set the lowest bit of changedFlags before updateChangedFlags and forward
     * extraChangedFlags as is.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesRadioButtonGroupColumnKt.AndesRadioButtonGroupColumn(this.modifier, this.state, this.flagOne, this.flagTwo, this.slotOne, this.slotTwo, this.slotThree, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesRadioButtonGroupRowKt.AndesRadioButtonGroupRow(this.modifier, this.state, this.flagOne, this.flagTwo, this.slotOne, this.slotTwo, this.slotThree, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
