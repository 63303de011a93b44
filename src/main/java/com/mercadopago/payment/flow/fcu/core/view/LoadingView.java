/*
 * Error-displaying view that can also switch its loading state on or off.
 */
package com.mercadopago.payment.flow.fcu.core.view;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface LoadingView extends ErrorDisplayView {

    void setLoading(boolean loading);
}
