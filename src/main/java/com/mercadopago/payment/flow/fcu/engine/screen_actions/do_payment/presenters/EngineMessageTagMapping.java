/*
 * Builds a table indexed by EngineMessageTag ordinal that gives case number 1, 2 or 3 for three
 * tags and 0 for every other tag, so a switch can branch on a plain int.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters;

import com.mercadopago.payment.flow.fcu.engine.flowEngine.EngineMessageTag;

public abstract class EngineMessageTagMapping {

    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$engine$flowEngine$EngineMessageTag;

    static {
        int[] mapping = new int[EngineMessageTag.values().length];
        // Each entry has its own try block, so if a tag is missing at run time only its slot stays
        // 0.
        try {
            mapping[EngineMessageTag.FNC_EMV_EXECUTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EngineMessageTag.DEFINE_NEXT_STEP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EngineMessageTag.ERROR_POS_PAYMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$payment$flow$fcu$engine$flowEngine$EngineMessageTag = mapping;
    }
}
