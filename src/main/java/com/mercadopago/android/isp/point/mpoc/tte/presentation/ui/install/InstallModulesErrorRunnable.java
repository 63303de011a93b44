/*
 * Runnable that reports a module install failure to the activity's view model, always as a
 * SplitInstallException with the fixed error code -6.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.install;

import com.google.android.play.core.splitinstall.SplitInstallException;

public final class InstallModulesErrorRunnable implements Runnable {
    public final InstallModuleActivity activity;

    public InstallModulesErrorRunnable(InstallModuleActivity installModuleActivity) {
        this.activity = installModuleActivity;
    }

    @Override
    public final void run() {
        this.activity.getViewModel().onInstallModulesError$tte_release(new SplitInstallException(-6));
    }
}
