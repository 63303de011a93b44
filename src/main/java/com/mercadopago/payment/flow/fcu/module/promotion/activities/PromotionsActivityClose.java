/*
 * Same promotions screen as its parent, with the toolbar action type overridden to CLOSE.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.activities;

public class PromotionsActivityClose extends PromotionsActivity{

    @Override
    public String getToolbarActionType() {
        return "CLOSE";
    }
}
