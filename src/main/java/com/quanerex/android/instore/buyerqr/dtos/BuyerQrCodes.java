/*
 * Holds one QR-code display state: remaining-time and available-amount texts plus three int ids
 * for title, description and header title. The constructor sets all five fields once.
 */
package com.quanerex.android.instore.buyerqr.dtos;

public class BuyerQrCodes {

    public final String timeRemaining;

    public final int titleId;

    public final int descriptionId;

    public final String availableAm;

    public final int headerTitleId;

    public BuyerQrCodes(String timeRemaining, int titleId, int descriptionId, String availableAm, int headerTitleId) {
        this.timeRemaining = timeRemaining;
        this.titleId = titleId;
        this.descriptionId = descriptionId;
        this.availableAm = availableAm;
        this.headerTitleId = headerTitleId;
    }
}
