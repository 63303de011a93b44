/*
 * Handles a successful install callback by checking whether the mpoc module is really installed.
 * If it is, the flow shows the extension-app modal or goes on to the NFC check. If it is not,
 * installation is retried once and then an install error is shown, using the presenter's
 * moduleInstallRetried flag.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import com.mercadopago.android.isp.point.softpos.commons.dynamicmodule.DynamicModuleInstaller
import com.mercadopago.android.isp.point.softpos.mocks.dynamicfeature.DynamicFeatureMock
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import kotlinx.coroutines.launch

val installModulesSuccessAction: PrePaymentView.() -> Unit = {
    val activity = this as PrePaymentActivity
    FcuLogger.log("[PrePaymentActivity] verifyModuleInstallation - Checking module: mpoc")
    activity.changeUIState(loading = true)
    DynamicFeatureMock()
    val result = DynamicModuleInstaller().isModuleInstalled(activity)
    FcuLogger.log("[PrePaymentActivity] verifyModuleInstallation - Module mpoc isInstalled=$result")
    if (result) {
        val me = activity.presenter
        if ("mpoc" == "mpoc") {
            val utmMedium = me.trafficRepository.getUtmMedium()
            me.runView {
                // Only the exact medium modal-app-complemento shows the extension modal; any other
                // value, null included, goes to the NFC check.
                if (utmMedium == "modal-app-complemento") {
                    // The modal needs isNewVersion from a suspending use case, so the work is
                    // launched in the presenter's scope.
                    me.scope.launch {
                        val isNewVersion = me.extensaoAppUseCase.isNewVersion()
                        val modalActivity = this@runView as PrePaymentActivity
                        FcuLogger.log("[PrePaymentActivity] showUninstallAppExtensaoModal - Showing modal, newVersion=$isNewVersion")
                        modalActivity.changeUIState(loading = true)
                        modalActivity.extensionModalHandler.show(
                            isNewVersion,
                            modalActivity,
                            modalActivity::goToHome,
                            modalActivity::oldCallback,
                            modalActivity::newCallback
                        )
                        // The cast assumes the presenter is a PrePaymentPresenter; the view is
                        // then tracked under the extension-modal path.
                        val analytics = (modalActivity.presenter as PrePaymentPresenter).analytics
                        analytics.setPath("softpos/sdk/extensao_modal")
                        analytics.trackView()
                    }
                } else {
                    checkNFCEnabledAction(this@runView)
                }
            }
        } else {
            me.runView(moduleInstallationVerifiedAction)
        }
    } else {
        val me = activity.presenter
        // moduleInstallRetried makes the first missing-module result retry installation, and any
        // later one show the install error.
        if ("mpoc" == "mpoc" && !me.moduleInstallRetried) {
            me.moduleInstallRetried = true
            me.runView(moduleNotInstalledRetryAction)
        } else {
            me.runView(moduleNotInstalledAction)
        }
    }
}
