/*
 * Switch lookup table for TargetAgentModel: the SELLER ordinal maps to 1, BUYER to 2, and every
 * other constant keeps 0.
 */
package com.mercadopago.selling.unified.congrats.plugin.print.domain.usecase;

import com.mercadopago.selling.data.domain.model.printer.TargetAgentModel;

public abstract class TargetAgentSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$selling$data$domain$model$printer$TargetAgentModel;

    static {
        int[] targetAgents = new int[TargetAgentModel.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is ignored so the table
        // still loads with that slot at 0.
        try {
            targetAgents[TargetAgentModel.SELLER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            targetAgents[TargetAgentModel.BUYER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$selling$data$domain$model$printer$TargetAgentModel = targetAgents;
    }
}
