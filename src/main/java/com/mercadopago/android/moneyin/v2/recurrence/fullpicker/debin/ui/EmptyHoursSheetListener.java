/*
 * Implements the interface i with four empty callbacks, so using it as a sheet listener makes each
 * callback a no-op.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui;

import com.quanerex.android.andesui.bottomsheet.i;

public final class EmptyHoursSheetListener implements i {

    @Override
    public final void Y2() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void v() {
    }
}
