/*
 * Receives dynamic module names on success, or the failure's error.
 */
package com.mercadopago.android.isp.point.softpos.commons.dynamicmodule;

import java.util.List;

public interface DynamicModuleCallback {
    void onSuccess(List<String> moduleNames);

    void onError(Throwable error);
}
