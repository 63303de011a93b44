/*
 * Class built from a Context that declares no fields or methods.
 */
package com.mercadopago.payment.flow.fcu.core.utils;

import android.content.Context;

public class PointContextHolder {
    public PointContextHolder(final Context context) {
        super();
    }
}
