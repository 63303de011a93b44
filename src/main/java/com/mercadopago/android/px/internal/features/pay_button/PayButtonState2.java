/*
 * Pay button state that passes null to its parent; Empty has one shared instance.
 */
package com.mercadopago.android.px.internal.features.pay_button;

public class PayButtonState2 extends PayButtonBaseState {

    public PayButtonState2() {
        super(null);
    }

    public static final class Empty extends PayButtonState2 {

        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
