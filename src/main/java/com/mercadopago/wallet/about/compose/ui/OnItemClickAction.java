/*
 * Zero-argument click callback that binds one AboutItem to a string handler, so invoking it passes
 * that item's link to onItemClick and returns Unit.
 */
package com.mercadopago.wallet.about.compose.ui;

import com.mercadopago.wallet.about.compose.presentation.AboutItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnItemClickAction implements kotlin.jvm.functions.Function0 {
    public final AboutItem item;
    public final Function1 onItemClick;

    public OnItemClickAction(Function1<? super String, Unit> function1, AboutItem bVar) {
        this.onItemClick = function1;
        this.item = bVar;
    }

    @Override
    public final Object invoke() {
        // The link is read from the held item when the action runs, not when it is built.
        this.onItemClick.invoke(this.item.link);
        return Unit.INSTANCE;
    }
}
