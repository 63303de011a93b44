package com.mercadopago.payment.flow.core.vo.notifications;

import android.content.Context;

/**
 * Work a notification runs without the user having to open it.
 */
public interface SilentActionNotification {
    void executeSilentAction(Context context);
}
