/*
 * Single-method callback that is handed an ActionValue through onAction.
 */
package com.mercadopago.android.prepaid.common.interfaces;

import com.mercadopago.android.prepaid.common.dto.ActionValue;

public interface ActionListener {
    void onAction(ActionValue actionValue);
}
