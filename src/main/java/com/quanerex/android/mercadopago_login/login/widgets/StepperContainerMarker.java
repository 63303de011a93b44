/*
 * Marker interface with no members, implemented by StepperContainerWrapper.
 */
package com.quanerex.android.mercadopago_login.login.widgets;

public interface StepperContainerMarker {
}
