/*
 * Restart callback for GenericModalLabels: it re-runs the composable with the captured labels
 * list, label config and flags whenever Compose invokes it with a Composer. The variant picks
 * between two identical calls.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GenericModalLabelsLambda implements Function2 {
    /* Both variants restart GenericModalLabels. */
    public final int variant;
    /**
     * Kept as the reference passed in, so a restart renders whatever the list holds at that
     * moment.
     */
    public final List $labels;
    public final ModalConfiguration.ConfigLabels $configLabels;
    public final int $$changed;

    public GenericModalLabelsLambda(List labels, ModalConfiguration.ConfigLabels configLabels, int changedFlags, int variant) {
        this.variant = variant;
        this.$labels = labels;
        this.$configLabels = configLabels;
        this.$$changed = changedFlags;
    }

    /**
     * Only the Composer argument is used; Compose's change value in the second argument is
     * ignored.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (this.variant) {
            case 0:
                // Setting the low bit forces recomposition, and updateChangedFlags normalizes the
                // remaining saved bits.
                GenericModalLabelsKt.GenericModalLabels(this.$labels, this.$configLabels, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                GenericModalLabelsKt.GenericModalLabels(this.$labels, this.$configLabels, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
