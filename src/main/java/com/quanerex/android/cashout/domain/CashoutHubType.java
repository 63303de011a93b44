/*
 * Hub section types, each tied to a fixed integer id returned by getId; ids are not contiguous, so
 * MLM_LIST is 34 while MLM_TITLE is 30.
 */
package com.quanerex.android.cashout.domain;

public enum CashoutHubType {
    MLB_TITLE(10),
    MLB_LIST(11),
    MLB_BENEFITS(12),
    MLB_LOYALTY(13),
    MLA_TITLE(20),
    MLA_LIST(21),
    MLM_TITLE(30),
    MLM_LIST(34),
    MLC_TITLE(35),
    MLC_LIST(36),
    PERMISSION_ERROR(37),
    GPS_ERROR(38);

    private final int id;

    CashoutHubType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
