/*
 * View contract for the payment screen that adds two things to the shared error display: a dialog
 * built from ErrorDialogData, and an error chosen by a PoiOwner and an ErrorConfig kind.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views;

import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner;
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig;
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData;

public interface DoPaymentScreenView extends ErrorDisplayView {
    void showMessage(ErrorDialogData messageData);

    void showError(PoiOwner poiOwner, ErrorConfig.ErrorKind kind);

}
