package com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation;

public final class DoneEffect implements SelectCurrencyEffect {
    /**
     * Stateless singleton effect with no equals, so compare by identity with INSTANCE.
     */
    public static final DoneEffect INSTANCE = new DoneEffect();

    private DoneEffect() {
    }
}
