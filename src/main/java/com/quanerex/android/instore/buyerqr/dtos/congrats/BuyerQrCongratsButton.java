/*
 * Immutable holder for a button's title, type and action strings, each set once in the constructor
 * and never changed afterwards.
 */
package com.quanerex.android.instore.buyerqr.dtos.congrats;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class BuyerQrCongratsButton {

    public final String title;
    public final String type;
    public final String action;

    public BuyerQrCongratsButton(String title, String type, String action) {
        this.title = title;
        this.type = type;
        this.action = action;
    }
}
