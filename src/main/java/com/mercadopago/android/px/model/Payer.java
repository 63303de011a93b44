package com.mercadopago.android.px.model;

import java.io.Serializable;

/**
 * The payer of a checkout preference, as the preference JSON carries it. Its callers only hold and
 * pass it on.
 */
public class Payer implements Serializable {
    private static final long serialVersionUID = 1L;
}
