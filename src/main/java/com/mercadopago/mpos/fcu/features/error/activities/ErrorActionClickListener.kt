/*
 * Turns an integer action code, fixed when the listener is built, into one navigation on the
 * owning MposErrorActivity each time the view is clicked. Codes 0 to 4 each pick a specific
 * target, and any other value falls back to a deep link that starts a new payment through the
 * method chooser.
 */
package com.mercadopago.mpos.fcu.features.error.activities

import android.net.Uri
import android.view.View

import com.mercadopago.mpos.fcu.utils.builders.ContextualHelpIntentBuilder
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.ParamsValueUri
import com.mercadopago.point.pos.PoiType

class ErrorActionClickListener(
    private val activity: MposErrorActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.goToHome()
            1 -> {
                val contactUsTitle = activity.getString(FcuStringIds.core_i_have_a_problem_with_my_device)
                // Builds a webview deep link carrying the help page address, the localized bar
                // title, a false use_web_title flag, the webkit engine value and the collaborator
                // validation mode, then hands the string to the activity.
                val url = Uri.parse("payapp://webview/").buildUpon()
                    .appendQueryParameter("url", "https://help.example/ayuda/17056")
                    .appendQueryParameter(
                        DeepLinkParam.BarTitleParam.key,
                        contactUsTitle,
                    )
                    .appendQueryParameter("use_web_title", false.toString())
                    .appendQueryParameter(DeepLinkParam.WebkitEngineParam.key, ParamsValueUri.WEBKIT_ENGINE.value)
                    .appendQueryParameter(
                        DeepLinkParam.CollaboratorValidationModeParam.key,
                        ParamsValueUri.VALIDATION_MODE_FEND.value,
                    )
                    .build()
                    .toString()
                activity.openLink(url)
            }
            2 -> activity.showFlowError()
            3 -> {
                val intent = ContextualHelpIntentBuilder.createIntent(
                    activity,
                    PoiType.BBPOS_CHB10,
                )
                // The builder can return null for this device type, in which case the click does
                // nothing.
                if (intent != null) {
                    activity.startActivity(intent)
                }
            }
            4 -> {
                // Delegates to the presenter's retry handler, so this code only works once the
                // activity's presenter is available.
                activity.presenter.retryHandler.retryPayment()
            }
            else -> activity.openDeeplink("payapp_fcu://start_new_payment?method=chooser")
        }
    }
}
