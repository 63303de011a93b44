/*
 * Maps each RefundsCollectorViewModel.Action ordinal to a small case number, ACCEPT to 1 and
 * REJECT to 2, so a switch over actions can branch on plain ints.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundcollector.viewmodel;

public abstract class RefundCollectorActionSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$multiplayer$tracing$entities$refundcollector$viewmodel$RefundsCollectorViewModel$Action;

    static {
        int[] map = new int[RefundsCollectorViewModel.Action.values().length];
        try {
            // If a constant is gone, NoSuchFieldError leaves its slot at 0, which matches no case.
            map[RefundsCollectorViewModel.Action.ACCEPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RefundsCollectorViewModel.Action.REJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$multiplayer$tracing$entities$refundcollector$viewmodel$RefundsCollectorViewModel$Action = map;
    }
}
