/*
 * Mutable holder for the data gathered from one card read: track data, maskedPan, key serial
 * numbers, PIN data, chip-related data, and the GCR and GOC responses. Callers fill the public
 * fields directly, and nothing here validates or derives them.
 */
package com.mercadopago.point.sdk.pax.protocol.vo;

import com.mercadopago.point.pos.data.Processor;
import com.mercadopago.point.pos.reader.ReadingMethod;
import com.mercadopago.point.sdk.pax.protocol.responses.GCRResponse;
import com.mercadopago.point.sdk.pax.protocol.responses.GOCResponse;

public class CreditCardData {

    public ReadingMethod readingMethod;
    public String track2;
    public String track1;

    public String maskedPan;
    public String ksn;
    public String cardHolder;
    public String pinBlock;
    public String pinKsn;
    public String poi;
    public String iccRelatedData;
    public String applicationId;
    public String pinValidation;
    public String cardSequenceNumber;
    /**
     * Boxed, so null means no PIN key index was set; amount works the same way.
     */
    public Long   pinKeyIndex;
    public Processor processor;
    public GCRResponse gcrResponse;
    /**
     * After the empty constructor this is false and every object field is null.
     */
    public boolean isFallback;
    public Integer amount;
    public GOCResponse gocResponse;

    public CreditCardData() {}

    @Override
    public String toString() {
        // Builds the text from the track, ksn, cardHolder, PIN, poi, chip, application and
        // reading-method fields; maskedPan, cardSequenceNumber, processor, both responses,
        // isFallback and amount are not included.
        return "CreditCardData{" +
                "track2='" + track2 + '\'' +
                "track1='" + track1 + '\'' +
                ", ksn='" + ksn + '\'' +
                ", cardHolder='" + cardHolder + '\'' +
                ", pinBlock='" + pinBlock + '\'' +
                ", pinKsn='" + pinKsn + '\'' +
                ", poi=" + poi +
                ", iccRelatedData='" + iccRelatedData + '\'' +
                ", applicationID='" + applicationId + '\'' +
                ", pinValidation='" + pinValidation + '\'' +
                ", pinKeyIndex='" + pinKeyIndex + '\'' +
                ", readingMethod='" + readingMethod + '\'' +
                '}';
    }
}
