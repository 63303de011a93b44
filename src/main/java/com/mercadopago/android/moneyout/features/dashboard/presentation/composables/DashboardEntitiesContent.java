/*
 * Wraps one of three composable calls in a Function2, so that a Composer and an Integer can invoke
 * it later. The index selects the dashboard Entities, the unified-dashboard Entities, or a grid
 * recent-profiles preview. All three receive the same stored entity list and title.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.GridRecentProfilesSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DashboardEntitiesContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int index;
    public final List entities;
    public final String title;
    public final int changed;

    /**
     * This constructor takes the changed flags first and the index second. The other constructor
     * fixes the index at 2.
     */
    public DashboardEntitiesContent(int i, int i2, String str, List list) {
        this.index = i2;
        this.entities = list;
        this.title = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Unboxing the Integer throws if the second argument is null; its value is not
                // otherwise used.
                num.intValue();
                // OR-ing in 1 sets the lowest changed bit, which Compose reads as a forced
                // recomposition, before the flags are adjusted for the call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EntitiesKt.Entities(this.entities, this.title, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.EntitiesKt.Entities(this.entities, this.title, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                // The getClass call throws on a null Integer, which matches the unboxing in the
                // other branches.
                num.getClass();
                // This branch passes the stored changed value without adjusting it, and returns
                // whatever the preview function returns instead of Unit.
                return GridRecentProfilesSectionKt.invokeSectionPreview(this.title, this.entities, composer, this.changed);
        }
    }

    public DashboardEntitiesContent(int i, String str, List list) {
        this.index = 2;
        this.title = str;
        this.entities = list;
        this.changed = i;
    }
}
