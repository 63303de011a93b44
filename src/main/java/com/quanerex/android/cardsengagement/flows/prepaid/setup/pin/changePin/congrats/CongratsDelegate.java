/*
 * Stores the congrats activity it is built with and implements CongratsNavigator, which declares
 * no methods.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.congrats;

public final class CongratsDelegate implements CongratsNavigator {

    public final ChangePinCongratsActivity activity;

    public CongratsDelegate(ChangePinCongratsActivity activity) {
        this.activity = activity;
    }

}
