package com.mercadopago.mpos.fcu.features.tablesupdate;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

/**
 * The tables-update screen: ErrorDisplayView plus progress, success and error.
 */
public interface TablesUpdateView extends ErrorDisplayView {
    /**
     * Partial updates arrive as progress times 20, truncated, so 0 to 19.
     */
    void showProgress(int progress);

    void showSuccess();

    void showError();
}
