/*
 * Callback that receives one piece of additional information as a string.
 */
package com.mercadopago.paybills.listeners;

import com.google.android.gms.common.annotation.KeepName;

@KeepName
public interface AdditionalInfoListener {

    void onAdditionalInfo(String info);
}
