/*
 * Post body for the "dda" flow, carrying only a debt id and a barcode besides the base type and
 * caller; instances come only from create, which fixes the type.
 */
package com.quanerex.android.singleplayer.billpayments.utility.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
final class PostUtilityByDDABody extends PostUtilityBody {
    private final Long debtId;
    private final String barcode;

    private PostUtilityByDDABody(final String type, final String caller, final Long debtId, final String barcode) {
        super(type, caller);
        this.debtId = debtId;
        this.barcode = barcode;
    }

    public static PostUtilityByDDABody create(final Long debtId, final String barcode, final String caller) {
        // create takes debtId, barcode, caller, while the constructor takes caller before debtId
        // and barcode.
        return new PostUtilityByDDABody("dda", caller,  debtId, barcode);
    }

    @Override
    public String toString() {
        return "PostUtilityByDDABody{" +
            "debtId=" + debtId +
            ", barcode='" + barcode +
            '\'' +
            ", caller='" + caller + '\'' +
            '}';
    }
}
