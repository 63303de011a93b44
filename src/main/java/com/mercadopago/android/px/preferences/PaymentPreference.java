package com.mercadopago.android.px.preferences;

import java.io.Serializable;

/**
 * The payment-method settings of a checkout preference, as the preference JSON carries them. Its
 * callers only hold and pass it on.
 */
public class PaymentPreference implements Serializable {
    private static final long serialVersionUID = 1L;
}
