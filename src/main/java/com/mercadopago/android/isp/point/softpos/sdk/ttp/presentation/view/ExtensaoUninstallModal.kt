/*
 * Asks the user to uninstall a companion package when it is installed. It looks the package up
 * through the package manager. If the lookup throws NameNotFoundException, goToHome runs and no
 * modal appears. Otherwise it builds one of two AndesOdrModalDialog configurations, chosen by
 * isV2, and shows it through showLottieODRModal. Both variants log the same event on confirm and
 * cancel. They differ in their texts, in which button is primary and in which callback the primary
 * CTA runs.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view

import android.app.Activity
import android.content.pm.PackageManager
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.isp.point.commons.data.model.AndesOdrModalDialog
import com.mercadopago.android.isp.point.commons.utils.extensions.showLottieODRModal
import com.mercadopago.android.isp.point.softpos.StringResourceIds

class ExtensaoUninstallModal {

    companion object {

        /**
         * The package whose presence decides whether the modal is needed at all.
         */
        private const val EXTENSAO_PACKAGE_NAME = "com.smartpesa.pog.mp"

        private const val EVENT_ERROR = "mpos_ttp_uninstall_app_extensao"

        fun showExtensaoUninstallModal(
            isV2: Boolean,
            activity: Activity,
            goToHome: () -> Unit,
            oldCallback: () -> Unit,
            newCallback: () -> Unit,
        ) {
            try {
                // Only whether this throws matters; the returned PackageInfo is discarded.
                activity.baseContext.packageManager.getPackageInfo(EXTENSAO_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                goToHome.invoke()
                return
            }

            // Example: isV2 = true gives the v2 strings, cancelCtaIsPrimary = false and
            // newCallback on the primary CTA. isV2 = false gives the original strings,
            // cancelCtaIsPrimary = true and oldCallback. onDismiss does nothing in both.
            val odrModalDialog = when {

                isV2 -> AndesOdrModalDialog(
                    title = StringResourceIds.softpos_uninstall_app_extensao_modal_title_v2,
                    description = StringResourceIds.softpos_uninstall_app_extensao_modal_subtitle_v2,
                    confirmCtaText = StringResourceIds.softpos_uninstall_app_extensao_modal_confirm_button_v2,
                    eventConfirm = EVENT_ERROR,
                    eventCancel = EVENT_ERROR,
                    cancelCtaIsPrimary = false,
                    onDismiss = {},
                    onPrimaryCta = newCallback,
                    contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION,
                )

                else -> AndesOdrModalDialog(
                    title = StringResourceIds.softpos_uninstall_app_extensao_modal_title,
                    description = StringResourceIds.softpos_uninstall_app_extensao_modal_subtitle,
                    confirmCtaText = StringResourceIds.softpos_uninstall_app_extensao_modal_confirm_button,
                    eventConfirm = EVENT_ERROR,
                    eventCancel = EVENT_ERROR,
                    cancelCtaIsPrimary = true,
                    onDismiss = {},
                    onPrimaryCta = oldCallback,
                    contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION,
                )
            }
            activity.showLottieODRModal(configOdr = odrModalDialog)
        }
    }
}
