/*
 * Callback contract with one method that runs an action and must cope with a null Context.
 */
package com.mercadopago.payment.flow.fcu.core.vo.notifications;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

public interface SilentActionHandler {
    void executeSilentAction(@Nullable Context context);
}
