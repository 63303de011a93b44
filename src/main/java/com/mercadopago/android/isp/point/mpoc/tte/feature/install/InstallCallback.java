package com.mercadopago.android.isp.point.mpoc.tte.feature.install;

import java.util.List;

/**
 * This callback should be provided for calling the install.
 */
public interface InstallCallback {

    /**
     * Triggered whenever the required modules have been installed.
     *
     * @param modules a list containing the installed modules, or null
     */
    void onModulesReady(List modules);

    /**
     * Triggered whenever the module installation process fails.
     *
     * @param throwable error
     */
    void onError(Throwable throwable);
}
