/*
 * Maps a flow initializer's integer type to the matching post body: 0 product, 1 barcode, 2 manual
 * input, 3 debt, 4 dda, 5 the body built by PostUtilityByDEABody. It reads only the getters each
 * body needs, passes requiredData and caller through where that body uses them, and rejects any
 * other type.
 */
package com.quanerex.android.singleplayer.billpayments.utility.dto;

import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer;

import java.util.List;

public final class PostUtilityFactory {

    private PostUtilityFactory() {
    }

    public static PostUtilityBody createBody(
        final FlowInitializer flowInitializer, final List requiredData,
        final String caller) {

        // The type is read once and compared in order; for example, type 3 skips the first three
        // branches and builds a debt body from getDebtId alone, ignoring requiredData.
        final int type = flowInitializer.getType();
        final PostUtilityBody body;
        if (type == 0) {
            body = new PostUtilityByProductBody(flowInitializer.getProductId(), requiredData,
                flowInitializer.getSource(), flowInitializer.getTransactionId(), caller);
        } else if (type == 1) {
            body = PostUtilityByBarcodeBody.createFromBarcode(flowInitializer.getBarcode(),
                flowInitializer.getProductId(), requiredData, flowInitializer.getElapsedTime(),
                flowInitializer.getAttempt(), flowInitializer.getReminderId(), flowInitializer.getDebtId(),
                flowInitializer.getAccountId(), flowInitializer.getEntityId(), caller);
        } else if (type == 2) {
            body = PostUtilityByBarcodeBody.createManualInput(flowInitializer.getBarcode(),
                flowInitializer.getProductId(), requiredData, flowInitializer.getReminderId(),
                flowInitializer.getDebtId(),
                flowInitializer.getAccountId(), flowInitializer.getEntityId(), caller);
        } else if (type == 3) {
            body = PostUtilityByDebtBody.create(flowInitializer.getDebtId(), caller);
        } else if (type == 4) {
            body = PostUtilityByDDABody.create(flowInitializer.getDebtId(), flowInitializer.getBarcode(), caller);
        } else if (type == 5) {
            body = PostUtilityByDEABody.create(flowInitializer.getBarcode(),
                flowInitializer.getProductId(), flowInitializer.getDebtId(), caller, requiredData);
        } else {
            // Any value outside 0 to 5, such as -1 or 6, ends here with that value in the message,
            // so no null body is returned.
            throw new IllegalArgumentException("Flow initializer type not recognized, type: " + type);
        }

        return body;
    }
}
