/*
 * Groups a Marker, a BaseViewHolder2 and an Action as a ResultTag with no behaviour of its own;
 * the three references are fixed at construction, and this class does not check them for null.
 */
package com.mercadopago.android.prepaid.common.holders;

import com.mercadopago.android.prepaid.common.dto.Action;
import com.mercadopago.android.prepaid.common.dto.Marker;
import com.mercadopago.android.prepaid.common.interfaces.ResultTag;

public final class HolderActionBinding implements ResultTag {

    public final Marker marker;
    public final BaseViewHolder2 holder;

    public final Action action;

    public HolderActionBinding(Marker marker, BaseViewHolder2 holder, Action action) {
        this.marker = marker;
        this.holder = holder;
        this.action = action;
    }
}
