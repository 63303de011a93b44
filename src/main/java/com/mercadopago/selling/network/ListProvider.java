package com.mercadopago.selling.network;

import java.util.List;

/**
 * Items come back as a raw List, so the element type is unchecked.
 */
public interface ListProvider {

    /**
     * Returns the provided items.
     */
    List getItems();
}
