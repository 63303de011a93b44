/*
 * Static mappers that turn a CheckOutCardForm into request objects for card decoding. One builds a
 * DecodePostRequest from the cardholder name, document and security code. The other builds a
 * DecodingRequestPresent from card-present reader data. Each call creates fresh objects and only
 * reads from the form, so no state is shared between calls. A private helper decides when PIN
 * fields made only of '0' characters are dropped.
 */
package com.mercadopago.payment.flow.core.vo;

import com.mercadopago.payment.flow.core.vo.payments.CardPresent;
import com.mercadopago.payment.flow.core.vo.payments.CheckOutCardForm;
import com.mercadopago.payment.flow.core.vo.payments.DecodingRequestPresent;

import org.apache.commons.lang3.StringUtils;

public class VOHelper {

    /**
     * Builds the cardholder with an Identification taken from the form's document type and number;
     * a null form throws NullPointerException on the first getter call.
     */
    public static DecodePostRequest transformToDecodePostRequest(final CheckOutCardForm checkOutCardForm) {
        DecodePostRequest paymentIntentDecodePostRequest = new DecodePostRequest();
        CardHolder cardHolder = new CardHolder();

        cardHolder.setName(checkOutCardForm.getCardholderName());

        Identification identification = new Identification();
        identification.setType(checkOutCardForm.getDocType());
        identification.setNumber(checkOutCardForm.getDocNumber());
        cardHolder.setIdentification(identification);

        paymentIntentDecodePostRequest.setSecurityCode(checkOutCardForm.getSecurityCode());

        // Slashes in the cardholder name become spaces, so "DOE/JOHN" becomes "DOE JOHN"; the null
        // check keeps a missing name null instead of throwing.
        if (cardHolder.getName() != null) {
            cardHolder.setName(cardHolder.getName().replace("/", " "));
        }
        paymentIntentDecodePostRequest.setCardholder(cardHolder);
        return paymentIntentDecodePostRequest;
    }


    /**
     * Copies reader fields one by one, normalizing only the PIN pair and the POI type on the way.
     */
    public static DecodingRequestPresent transformToDecodingRequestPresent(final CheckOutCardForm checkOutCardForm) {
        DecodingRequestPresent decodingRequestPresent = new DecodingRequestPresent();
        CardPresent cardPresent = new CardPresent();

        cardPresent.setKsn(checkOutCardForm.getKsn());
        cardPresent.setFinancingRateToBuyer(checkOutCardForm.isFinancingRateToBuyer());
        cardPresent.setTrack1(checkOutCardForm.getTrack1());
        cardPresent.setTrack2(checkOutCardForm.getTrack2());
        cardPresent.setCardDataEntryMode(checkOutCardForm.getCardDataEntryMode());
        cardPresent.setFallbackIndicator(checkOutCardForm.getFallbackIndicator());

        // PIN block and PIN KSN are both sent as null only when each is non-empty and made solely
        // of '0' characters, as with "0000" and "000". If either one is empty, null or holds any
        // other character, both form values are copied unchanged.
        if (checkFullZeros(checkOutCardForm.getPinBlock()) && checkFullZeros(checkOutCardForm.getPinKsn())) {
            cardPresent.setPinBlock(null);
            cardPresent.setPinKsn(null);
        } else {
            cardPresent.setPinBlock(checkOutCardForm.getPinBlock());
            cardPresent.setPinKsn(checkOutCardForm.getPinKsn());
        }

        // Form POI types "D180" and "D150" are both reported as "ABECS_PAX"; any other value, null
        // included, passes through unchanged.
        if ("D180".equals(checkOutCardForm.getPoiType()) || "D150".equals(checkOutCardForm.getPoiType())) {
            cardPresent.setPoiType("ABECS_PAX");
        } else {
            cardPresent.setPoiType(checkOutCardForm.getPoiType());
        }

        cardPresent.setPoi(checkOutCardForm.getPoi());
        cardPresent.setIccRelatedData(checkOutCardForm.getIccRelatedData());
        cardPresent.setIccRelatedDataKsn(checkOutCardForm.getKsnIccRelatedData());
        cardPresent.setCardSequenceNumber(checkOutCardForm.getCardSequenceNumber());
        cardPresent.setFallbackIndicator(checkOutCardForm.getFallbackIndicator());
        cardPresent.setDeviceInternalInfo(checkOutCardForm.getDeviceInternalInfo());

        decodingRequestPresent.setCardPresent(cardPresent);

        return decodingRequestPresent;
    }

    /**
     * Returns true only for a non-empty string whose every character is '0'; null and "" return
     * false, so absent PIN data never counts as all zeros.
     */
    private static boolean checkFullZeros(String data) {
        if (StringUtils.isEmpty(data)) {
            return false;
        }

        for (int i = 0; i < data.length(); i++) {
            if (data.charAt(i) != '0') {
                return false;
            }
        }
        return true;
    }
}
