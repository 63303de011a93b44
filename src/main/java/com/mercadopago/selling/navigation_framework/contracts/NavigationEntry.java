package com.mercadopago.selling.navigation_framework.contracts;

import kotlin.jvm.functions.Function0;

/**
 * Pairs a title with a no-argument Kotlin Function0 action.
 */
public interface NavigationEntry {

    /**
     * Title of the entry.
     */
    String getTitle();

    /**
     * Action bound to the entry.
     */
    Function0 getAction();
}
