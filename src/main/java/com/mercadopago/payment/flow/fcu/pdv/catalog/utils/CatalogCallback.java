package com.mercadopago.payment.flow.fcu.pdv.catalog.utils;

import java.util.ArrayList;

/**
 * Implementers display loaded items, errors and messages, and hide the progress indicator.
 */
public interface CatalogCallback {

    /**
     * Raw ArrayList, so this interface does not fix the element type.
     */
    void showItems(ArrayList items);

    void showError(String mensagem);

    void hideProgress();

    void showMessage(String message);
}
