package com.mercadopago.selling.core.presentation;

import kotlinx.coroutines.flow.P;
import kotlinx.coroutines.flow.U;
import kotlinx.coroutines.flow.W;
import kotlinx.coroutines.flow.j;

public final class PresentationEvents {
    public static final PresentationEvents instance = new PresentationEvents();

    public static final U mutableEvents =
                W.b(0, 0, null, 7);

    /**
     * Reads mutableEvents, so that field must stay declared first; static initializers run top to
     * bottom.
     */
    public static final P events =
                j.a(PresentationEvents.mutableEvents);

    private PresentationEvents() { }
}
