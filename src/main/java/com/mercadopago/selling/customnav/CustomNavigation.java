/*
 * Defers looking up the DestinationNavigator until destinationLazy is first read, then reuses it.
 */
package com.mercadopago.selling.customnav;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CustomNavigation {
    public static final Lazy destinationLazy = LazyKt.lazy(DestinationProviderFunction.instance);

}
