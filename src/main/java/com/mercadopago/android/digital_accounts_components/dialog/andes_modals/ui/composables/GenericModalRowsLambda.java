/*
 * One restart callback shared by three composables that each take only a list, the composer and
 * flags. The variant picks header rows, dashboard vertical entities or unified dashboard vertical
 * entities, and invoke re-runs that one with the captured list and flags.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.DashboardVerticalEntitiesKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.VerticalEntitiesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GenericModalRowsLambda implements Function2 {
    /* 0 restarts GenericModalHeaderRows, 1 the dashboard entities, anything else the unified dashboard entities. */
    public final int variant;
    /**
     * The list element type is not checked here; each target receives the list as is, so it must
     * hold the row type that target expects.
     */
    public final List $rows;
    public final int $$changed;

    /**
     * Example: variant 1 restarts DashboardVerticalEntitiesKt.VerticalEntities, while 2 or any
     * other unmatched value restarts VerticalEntitiesKt.VerticalEntities.
     */
    public GenericModalRowsLambda(List rows, int changedFlags, int variant) {
        this.variant = variant;
        this.$rows = rows;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (this.variant) {
            case 0:
                GenericModalHeaderRowsKt.GenericModalHeaderRows(this.$rows,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Every branch ORs 1 into the saved flags, so the chosen composable is forced to
                // recompose.
                DashboardVerticalEntitiesKt.VerticalEntities(this.$rows,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                VerticalEntitiesKt.VerticalEntities(this.$rows,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
