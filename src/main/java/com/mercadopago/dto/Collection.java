/*
 * Immutable record of a collection result: back URL, collection id and status, preference id,
 * external reference and payment type. The constructor takes five Strings around one Long in field
 * order, so swapped String arguments still compile.
 */
package com.mercadopago.dto;

import java.io.Serializable;

public class Collection implements Serializable {

    public final String backUrl;
    public final Long collectionId;
    public final String collectionStatus;
    public final String preferenceId;
    public final String externalReference;
    public final String paymentType;

    public Collection(String backUrl, Long collectionId, String collectionStatus, String preferenceId, String externalReference, String paymentType) {
        this.backUrl = backUrl;
        this.collectionId = collectionId;
        this.collectionStatus = collectionStatus;
        this.preferenceId = preferenceId;
        this.externalReference = externalReference;
        this.paymentType = paymentType;
    }
}
