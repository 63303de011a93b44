/*
 * Holds one public, non-final static int; instances cannot be created.
 */
package com.mercadopago.android.sp_prepaid_actions.semovi_actions;

public final class SemoviActionsIds {
    public static int sp_prepaid_actions_semovi_actions_activity_asimple_feature = 2131628981;

    private SemoviActionsIds() {
    }
}
