/*
 * Declares a marker interface with no methods or constants to implement.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin;

public interface ChangePinFlow {
}
