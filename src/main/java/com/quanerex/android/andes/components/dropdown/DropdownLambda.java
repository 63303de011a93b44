/*
 * Stores the arguments of either a DropdownBase call or an AndesInputStepper call and replays the
 * chosen one when invoked with a Composer. The constructor decides caseId: the DropdownBase form
 * sets 0, and the input-stepper form sets 1, which invoke reaches through its default branch.
 * Several fields are typed Object or Function so that both forms can share them, and invoke casts
 * them back per branch. Both branches set bit 0 on changedFlags, pass changedFlags and
 * defaultFlags through updateChangedFlags, and hand extraFlags over unchanged.
 */
package com.quanerex.android.andes.components.dropdown;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperKt;
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperSize;
import com.quanerex.android.andesui.compose.components.inputstepper.InputStepperStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownLambda implements Function2 {
    public final Function2 leadingContent;
    public final int changedFlags;
    public final Function0 onClick;
    /**
     * Shared field: a Function2 in the DropdownBase form and an InputStepperStyle in the
     * input-stepper form.
     */
    public final Object config;
    /**
     * Shared field: a Function3 in the DropdownBase form and an AndesInputStepperSize in the
     * input-stepper form.
     */
    public final Object styleHolder;
    public final Function2 menuContent;
    public final int defaultFlags;
    /**
     * Shared field: a DropdownStyle in the DropdownBase form and the second
     * MutableInteractionSource in the input-stepper form.
     */
    public final Object anchor;
    /**
     * A Function1 in the DropdownBase form and a Function0 in the input-stepper form, so invoke
     * casts it per branch.
     */
    public final Function onItemSelected;

    public final boolean enabled;
    /**
     * A value of 0 selects DropdownBase. Any other value, which the input-stepper constructor sets
     * to 1, selects AndesInputStepper.
     */
    public final int caseId;
    public final Modifier modifier;

    public final String title;
    public final boolean focused;

    public final int extraFlags;
    public final Function2 trailingContent;

    /**
     * Shared field: a Function2 in the DropdownBase form and a String in the input-stepper form.
     */
    public final Object helper;
    public final Function2 label;
    public final boolean visible;
    public final boolean required;
    public final MutableInteractionSource interactionSource;

    public final boolean selected;

    public final boolean active;
    /**
     * Each branch casts the shared fields to the types its constructor stored, and unboxes changed
     * without using its value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        int caseId = this.caseId;
        Function onItemSelected = this.onItemSelected;
        int extraFlags = this.extraFlags;
        int defaultFlags = this.defaultFlags;
        int changedFlags = this.changedFlags;
        switch (caseId) {
            case 0: {
                ((Integer) changed).intValue();
                // changedFlags gets bit 0 before updating, defaultFlags is updated without it, and
                // extraFlags is passed raw. For example, stored values of 2 and 4 enter
                // updateChangedFlags as 3 and 4.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updatedDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
                AndesDropdownBaseKt.DropdownBase(this.enabled, (Function1) onItemSelected, this.modifier, this.leadingContent, this.trailingContent, this.label, this.menuContent, this.onClick, this.interactionSource, (Function2) this.helper, (Function3) this.styleHolder, (Function2) this.config, this.title, (DropdownStyle) this.anchor, this.focused, this.visible, this.selected, this.active, this.required, (Composer) composerObject, updateChangedFlags, updatedDefaultFlags, extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updatedDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
                // This call passes title before helper, both Strings, and interactionSource before
                // anchor, both interaction sources. Swapping either pair would still compile but
                // change which value the callee sees.
                AndesInputStepperKt.AndesInputStepper(this.onClick, (Function0) onItemSelected, this.modifier, this.leadingContent, this.trailingContent, this.title, (String) this.helper, this.label, this.enabled, this.focused, this.visible, this.selected, this.active, this.required, (InputStepperStyle) this.config, (AndesInputStepperSize) this.styleHolder, this.interactionSource, (MutableInteractionSource) this.anchor, this.menuContent, (Composer) composerObject, updateChangedFlags, updatedDefaultFlags, extraFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Input-stepper form (caseId 1). The style goes into config, the size into styleHolder and the
     * second interaction source into anchor.
     */
    public DropdownLambda(Function0 onClick, Function0 onItemSelected, Modifier modifier, Function2 leadingContent, Function2 trailingContent, String title, String helper, Function2 label, boolean enabled, boolean focused, boolean visible, boolean selected, boolean active, boolean required, InputStepperStyle style, AndesInputStepperSize size, MutableInteractionSource interactionSource, MutableInteractionSource secondInteractionSource, Function2 menuContent, int changedFlags, int defaultFlags, int extraFlags) {
        this.caseId = 1;
        this.onClick = onClick;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.title = title;
        this.helper = helper;
        this.label = label;
        this.enabled = enabled;
        this.focused = focused;
        this.visible = visible;
        this.selected = selected;
        this.active = active;
        this.required = required;
        this.config = style;
        this.styleHolder = size;
        this.interactionSource = interactionSource;
        this.anchor = secondInteractionSource;
        this.menuContent = menuContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * DropdownBase form (caseId 0). The dropdown style goes into anchor, and the extra Function2
     * and Function3 slots go into helper, styleHolder and config.
     */
    public DropdownLambda(boolean enabled, Function1 onItemSelected, Modifier modifier, Function2 leadingContent, Function2 trailingContent, Function2 label, Function2 menuContent, Function0 onClick, MutableInteractionSource interactionSource, Function2 helper, Function3 styleHolder, Function2 config, String title, DropdownStyle anchor, boolean focused, boolean visible, boolean selected, boolean active, boolean required, int changedFlags, int defaultFlags, int extraFlags) {
        this.caseId = 0;
        this.enabled = enabled;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.label = label;
        this.menuContent = menuContent;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.helper = helper;
        this.styleHolder = styleHolder;
        this.config = config;
        this.title = title;
        this.anchor = anchor;
        this.focused = focused;
        this.visible = visible;
        this.selected = selected;
        this.active = active;
        this.required = required;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }
}
