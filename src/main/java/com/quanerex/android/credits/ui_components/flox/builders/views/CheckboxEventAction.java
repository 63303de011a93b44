/*
 * Performs one of a checkbox list DTO's Flox events when invoked. Variant 0 sends the checked
 * action, variant 1 sends the unchecked action, and any other variant sends the on-checked-change
 * action.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views;

import com.quanerex.android.credits.ui_components.flox.dtos.CheckboxListDTO;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckboxEventAction implements Function0 {
    public final int variant;
    public final Flox flox;
    public final CheckboxListDTO dto;

    public CheckboxEventAction(Flox flox, CheckboxListDTO checkboxListDTO, int i) {
        this.variant = i;
        this.flox = flox;
        this.dto = checkboxListDTO;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Flox flox = this.flox;
        CheckboxListDTO checkboxListDTO = this.dto;
        switch (this.variant) {
            case 0:
                // Each action is read from the DTO at call time. If the DTO holds null for the
                // chosen action, null is what performEvent receives.
                FloxEvent checkedAction = checkboxListDTO.getCheckedAction();
                flox.performEvent(checkedAction);
                return Unit.INSTANCE;
            case 1:
                FloxEvent uncheckedAction = checkboxListDTO.getUncheckedAction();
                flox.performEvent(uncheckedAction);
                return Unit.INSTANCE;
            default:
                FloxEvent onCheckedChangeAction = checkboxListDTO.getOnCheckedChangeAction();
                flox.performEvent(onCheckedChangeAction);
                return Unit.INSTANCE;
        }
    }
}
