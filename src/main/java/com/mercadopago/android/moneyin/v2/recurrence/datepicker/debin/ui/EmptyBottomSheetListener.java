/*
 * Implements the four shown bottom sheet callbacks with empty bodies, so a sheet given this
 * listener reacts to none of those events.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui;

import com.quanerex.android.andesui.bottomsheet.i;

public final class EmptyBottomSheetListener implements i {
    @Override // com.quanerex.android.andesui.bottomsheet.i
    public final void Y2() {
    }

    @Override // com.quanerex.android.andesui.bottomsheet.i
    public final void h() {
    }

    @Override // com.quanerex.android.andesui.bottomsheet.i
    public final void l() {
    }

    @Override // com.quanerex.android.andesui.bottomsheet.i
    public final void v() {
    }
}
