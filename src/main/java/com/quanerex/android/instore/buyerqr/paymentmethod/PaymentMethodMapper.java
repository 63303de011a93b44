/*
 * Converts a list of response payment methods into BuyerQrPaymentMethod objects by copying each
 * field through setters, keeping the input order. The result is always a new ArrayList, so an
 * empty input gives an empty list and the caller can modify the output without touching the input.
 */
package com.quanerex.android.instore.buyerqr.paymentmethod;

import androidx.annotation.NonNull;

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod;
import com.quanerex.android.instore.buyerqr.dtos.ResponsePaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodMapper {

    /**
     * The input list must not be null, because the loop would throw on it. A null element throws
     * on its first field read, and nothing is returned in that case.
     */
    public static ArrayList<BuyerQrPaymentMethod> mapToBuyerQrPaymentMethods(@NonNull final List<ResponsePaymentMethod> responseMethodList) {
        ArrayList<BuyerQrPaymentMethod> paymentMethodList = new ArrayList<>();
        BuyerQrPaymentMethod buyerQrPaymentMethod;

        for (ResponsePaymentMethod responsePaymentMethod : responseMethodList) {
            // A fresh object per element; reusing one would make every list entry the same object
            // holding the last element's values.
            buyerQrPaymentMethod = new BuyerQrPaymentMethod();
            buyerQrPaymentMethod.setId(responsePaymentMethod.id);
            buyerQrPaymentMethod.setImage(responsePaymentMethod.image);
            buyerQrPaymentMethod.setMainTitle(responsePaymentMethod.mainTitle);
            buyerQrPaymentMethod.setFirstSubtitle(responsePaymentMethod.firstSubtitle);
            buyerQrPaymentMethod.setSecondSubtitle(responsePaymentMethod.secondSubtitle);
            buyerQrPaymentMethod.setType(responsePaymentMethod.type);
            buyerQrPaymentMethod.setSelected(responsePaymentMethod.selected);
            buyerQrPaymentMethod.setDisabled(responsePaymentMethod.disabled);
            buyerQrPaymentMethod.setDisabledMsg(responsePaymentMethod.disabledMsg);
            buyerQrPaymentMethod.setTrackData(responsePaymentMethod.trackData);
            buyerQrPaymentMethod.setExtraCash(responsePaymentMethod.extraCash);
            buyerQrPaymentMethod.setPrimaryId(responsePaymentMethod.primaryId);
            buyerQrPaymentMethod.setRegulationsDisabled(responsePaymentMethod.regulationsDisabled);
            // Any BuyerQrPaymentMethod property not copied above keeps whatever value its
            // constructor gives it.
            buyerQrPaymentMethod.setCardCvvDigits(responsePaymentMethod.cardCvvDigits);
            paymentMethodList.add(buyerQrPaymentMethod);
        }
        return paymentMethodList;
    }
}
