/*
 * View contract for the identification screen: the shared error display plus a method that shows a
 * dialog built from ErrorDialogData.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.views;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData;

public interface IdentificationView extends ErrorDisplayView {
    void showMessage(ErrorDialogData messageData);
}
