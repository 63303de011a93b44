/*
 * Stand-in for the wallet push-provisioning SDK's operation listener (not served by any
 * registry): onStart when a request begins, then b with the result or c with the failure.
 */
package com.galtador.tpcsdk.manager.listener;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.model.k;

public interface b {
    void onStart();

    void b(k resultProvider);

    void c(TPCSDKException exception);
}
