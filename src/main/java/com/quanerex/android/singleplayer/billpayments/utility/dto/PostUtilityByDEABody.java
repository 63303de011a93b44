/*
 * Post body pairing a barcode and product with a debt id and required parameters. Its single
 * factory tags it "manual_input", the same tag the barcode body's manual factory uses, so the type
 * field alone does not tell the two apart.
 */
package com.quanerex.android.singleplayer.billpayments.utility.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
final class PostUtilityByDEABody extends PostUtilityBody {
    private final String barcode;
    private final String productId;
    private final Long debtId;
    private final List<RequiredParameter> requiredData;

    private PostUtilityByDEABody(final String type, final String caller, final String barcode,
        final String productId, final Long debtId, final List<RequiredParameter> requiredData) {
        super(type, caller);
        this.barcode = barcode;
        this.productId = productId;
        this.debtId = debtId;
        this.requiredData = requiredData;
    }

    public static PostUtilityByDEABody create(
        final String barcode, final String productId, final Long debtId, final String caller,
        final List requiredData) {
        // caller is fourth among create's arguments but second in the constructor; the raw
        // requiredData List is stored without unmodifiable wrapping.
        return new PostUtilityByDEABody("manual_input", caller, barcode, productId, debtId, requiredData);
    }

    @Override
    public String toString() {
        return "PostUtilityByDEABody{" +
            "type='" + type +
            "'barcode='" + barcode +
            "'productId='" + productId +
            "'debtId='" + debtId +
            "'requiredData='" + requiredData +
            "'caller='" + caller + '\'' +
            '}';
    }
}
