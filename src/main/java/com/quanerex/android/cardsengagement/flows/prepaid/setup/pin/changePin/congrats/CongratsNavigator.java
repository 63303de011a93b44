/*
 * Declares an interface with no members; implementers supply no methods.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.congrats;

public interface CongratsNavigator {

}
