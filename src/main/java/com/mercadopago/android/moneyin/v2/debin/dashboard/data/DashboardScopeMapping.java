/*
 * Indexes by Scope ordinal to give RELEASE the case number 1 and OMEGA the case number 2, so a
 * switch can branch on small ints.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.data;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class DashboardScopeMapping {

    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$network$Scope;

    static {
        // Scopes other than these two keep 0, which matches no case in a switch on this table.
        int[] mapping = new int[Scope.values().length];
        mapping[Scope.RELEASE.ordinal()] = 1;
        mapping[Scope.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$dami_ui_components$network$Scope = mapping;
    }
}
