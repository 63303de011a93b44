/*
 * Keeps three named int values as public, static, non-final fields of a class that cannot be
 * instantiated.
 */
package com.mercadopago.payment.flow.fcu;

public final class DimenRes {
    private DimenRes() {
    }

    public static int default_circle_indicator_orientation_point = 2131492918;

    public static int progressStroke = 2131492987;

    public static int signStroke = 2131493013;
}
