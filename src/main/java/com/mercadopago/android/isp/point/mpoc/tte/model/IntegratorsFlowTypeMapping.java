/*
 * Table from IntegratorsFlowType ordinal to a case number: TOKENIZE_OPEN_LOOP maps to 1, and every
 * other constant stays 0.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model;

/**
 * Maps {@link IntegratorsFlowType} ordinals to switch case indices.
 */
public abstract class IntegratorsFlowTypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[IntegratorsFlowType.values().length];
        try {
            is[IntegratorsFlowType.TOKENIZE_OPEN_LOOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
