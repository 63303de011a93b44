/*
 * Stores one boolean chosen at construction and returns it unchanged from the interface method v.
 */
package com.quanerex.android.accountrelationships.commons.bsuserdetails.ui.components;

import com.quanerex.android.andesui.bottomsheet.k;

public final class CancelableBottomSheet implements k {
    public final boolean cancelable;

    public CancelableBottomSheet(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public final boolean v() {
        return cancelable;
    }
}
