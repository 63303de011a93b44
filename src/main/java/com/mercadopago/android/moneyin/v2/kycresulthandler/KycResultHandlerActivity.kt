/*
 * Shows a fixed success feedback screen after identity verification, with a progress bar until the
 * view is built. Inside a lifecycle coroutine it requests the feedback icon and builds title and
 * description texts for the user's site. It also reads the redirect target and assembles a
 * FeedbackModel whose header strings match the keys of the kycExtras map. FeedbackScreenBuilder
 * combines the model, the extras and two KycResultHandlerAction instances into the view that
 * replaces the content. After that the screen may be tracked and the action bar is hidden.
 */
package com.mercadopago.android.moneyin.v2.kycresulthandler

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.Actions
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.Asset
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.ButtonsItem
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.Description
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackScreenAssetType
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackScreenButtonDistribution
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackScreenBuilder
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackScreenColor
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackScreenType
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.Header
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.Track
import com.mercadopago.android.moneyin.v2.recurrence.commons.Hierarchy
import com.mercadopago.android.moneyin.v2.recurrence.commons.Size

class KycResultHandlerActivity : MoneyInBaseActivity() {


    companion object {
        /**
         * Success titles keyed by site id; a site missing from this map gets an empty title
         * through the elvis fallback at the lookup.
         */
        private val SUCCESS_TITLES = hashMapOf(
            "MLA" to "¡Listo! Ya verificamos tus datos",
            "MLM" to "¡Listo! Ya verificamos tus datos",
            "MCO" to "¡Ya puedes ingresar dinero a tu cuenta Cartera Demo CF!",
            "MLC" to "¡Listo! Ya validamos tu identidad",
        )

        /**
         * Success descriptions keyed by the same site ids as the titles; an unlisted site gets an
         * empty description.
         */
        private val SUCCESS_DESCRIPTIONS = hashMapOf(
            "MLA" to "Ahora podés ingresar dinero y seguir usando Cartera Demo como siempre.",
            "MLM" to "Ahora puedes ingresar dinero y seguir usando Cartera Demo como siempre.",
            "MCO" to "También podrás usarlo para hacer pagos o transferirlo a cuentas bancarias.",
            "MLC" to "Ahora tu cuenta es más segura para ingresar dinero.",
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showProgressBar()

        // Every step below runs in order in one coroutine tied to the activity lifecycle, so the
        // content view is set only after the icon request and the model are prepared.
        lifecycleScope.launch {
            // Uses the same asset key that the header's Asset names, so the icon the screen shows
            // is the one requested here.
            ImageLoaderProvider.create().apply {
                withResource("moneyin_kyc_feedback_icon")
                fetch()
            }

            // The values here are looked up under the title and description strings set in the
            // header below. For example, site MLC gets its identity-validated title and
            // description, while a site in neither map gets two empty strings.
            val kycExtras = mapOf(
                "kyc_congrat_success_title" to (SUCCESS_TITLES[AuthenticationFacade.getSiteId()] ?: ""),
                "kyc_congrat_success_description" to (SUCCESS_DESCRIPTIONS[AuthenticationFacade.getSiteId()] ?: ""),
                "kyc_congrat_success_button_label" to "Continuar",
            )
            // A redirect query parameter on the launch URI takes precedence. The intent extra is
            // used only when there is no URI or it lacks that parameter, so redirect can be null.
            val redirect = intent.data?.getQueryParameter("redirect") ?: intent.getStringExtra("redirect")

            // The Continuar button and the close callback carry the same redirect action and
            // differ only in their track paths.
            val mockModel = FeedbackModel(
                modelType = FeedbackScreenType.SIMPLE,
                color = FeedbackScreenColor.GREEN,
                header = Header(
                    title = "kyc_congrat_success_title",
                    description = Description(
                        "kyc_congrat_success_description"
                    ),
                    asset = Asset(
                        key = "moneyin_kyc_feedback_icon",
                        assetType = FeedbackScreenAssetType.IMAGE
                    )
                ),
                actions = Actions(
                    buttonDistribution = FeedbackScreenButtonDistribution.VERTICAL,
                    buttons = listOf(
                        ButtonsItem(
                            size = Size.MEDIUM,
                            hierarchy = Hierarchy.TRANSPARENT,
                            action = redirect,
                            text = "Continuar",
                            track = Track("/money_in/congrats/success/continue", "", "", null)
                        )
                    ),
                    closeCallback = Actions.CloseCallback(
                        action = redirect,
                        track = Track("/money_in/congrats/success/close", "", "", null)
                    )
                )
            )

            hideProgressBar()

            // Success screen
            setContentView(
                FeedbackScreenBuilder(
                    this@KycResultHandlerActivity,
                    mockModel,
                    kycExtras,
                    utilsHelper,
                    KycResultHandlerAction(this@KycResultHandlerActivity, 0),
                    mViewModel = KycResultHandlerAction(this@KycResultHandlerActivity, 1)
                ).buildScreen()
            )

            // Sends a screen event with the track path and its extra data, or null when there is
            // none. Nothing is sent when the model has no track.
            mockModel.track?.let { track ->
                when {
                    track.extraData != null -> {
                        utilsHelper.sendScreen(track.trackPath, track.extraData)
                    }
                    else -> {
                        utilsHelper.sendScreen(track.trackPath, null)
                    }
                }
            }

            hideProgressBar()

            // Hides the action bar so only the feedback screen's own layout is shown.
            supportActionBar?.hide()
        }
    }
}
