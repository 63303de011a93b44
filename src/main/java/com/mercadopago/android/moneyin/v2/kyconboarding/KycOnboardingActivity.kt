/*
 * Shows an identity-verification onboarding screen whose wording depends on the user's site.
 * onCreate inflates the view binding, loads the toolbar content, hides the action bar and records
 * a view event. onStart then fills the title, description and button text from the companion maps,
 * keyed by the authenticated site id. It also wires the continue and close buttons to
 * KycOnboardingClickListener with codes 0 and 1. KycOnboardingDeeplinkError reads binding, so
 * onCreate must have run before that handler is invoked.
 */
package com.mercadopago.android.moneyin.v2.kyconboarding

import android.os.Bundle
import com.quanerex.android.andesui.icons.AndesIcon
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.credits.ui_components.components.utils.launchCoroutine
import com.quanerex.android.on.demand.resources.core.ktx.loadWebView
import com.mercadopago.android.moneyin.v2.RecurrenceLayoutIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.ActivityKycOnboardingBinding

class KycOnboardingActivity : MoneyInBaseActivity() {

    companion object {
        /**
         * Each of the three maps has the same four site-id keys; a site absent from them gets
         * empty text through orEmpty() in onStart instead of a crash.
         */
        val titlesBySite =
            hashMapOf(
                "MCO" to "Vamos a validar tu identidad para que ingreses dinero de manera segura",
                "MLA" to "Necesitamos confirmar que sos vos para la seguridad de tu cuenta",
                "MLC" to "Vamos a validar tu identidad para que ingreses dinero de manera segura",
                "MLM" to "Necesitamos confirmar que eres tú para la seguridad de tu cuenta"
            )

        val descriptionsBySite =
            hashMapOf(
                "MCO" to "Ten a mano tu identificación y busca un lugar con buena luz. " +
                        "¡Te tomará solo unos minutos y solo tienes que hacerlo una vez!",
                "MLA" to "Tené a mano tu DNI y buscá un lugar tranquilo y con buena luz, solo te llevará " +
                        "unos minutos. \n\nSi vas a completar los datos de una sociedad, tené en cuenta que" +
                        " debés estar autorizado legalmente para actuar en nombre de la misma.",
                "MLC" to "Ten a mano tu RUT y busca un lugar con buena luz. " +
                        "¡Te tomará solo unos minutos y solo tienes que hacerlo una vez!",
                "MLM" to "Ten a mano tu INE o IFE y busca un lugar tranquilo y con buena luz, solo te " +
                        "llevará unos minutos. Si vas a completar los datos de una sociedad, ten en cuenta que " +
                        "debes estar autorizado legalmente para actuar en nombre de la misma."
            )

        val buttonTextsBySite =
            hashMapOf(
                "MCO" to "Validar identidad",
                "MLA" to "Validar mi identidad",
                "MLC" to "Validar identidad",
                "MLM" to "Validar mi identidad"
            )
    }

    /**
     * Assigned in onCreate; reading it earlier, including from the deeplink error handler, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityKycOnboardingBinding
    /**
     * Stays null until the block launched in onStart has run, so any reader must accept null.
     */
    var kycDeeplink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with the content view as parent but attachToRoot false gives the layout that
        // parent's layout params without adding it there; setContentView then installs it.
        binding = ActivityKycOnboardingBinding.bind(layoutInflater.inflate(RecurrenceLayoutIds.activity_kyc_onboarding, getContentView(), false))
        setContentView(binding.root)
        binding.toolbar.loadWebView("kyc_onboarding")
        supportActionBar?.hide()
        // Sent from onCreate, so it fires once per activity instance, not again each time the
        // screen returns to the foreground.
        getAnalyticsManager().sendViewEvent("/money_in/kyc/onboarding", null)
    }

    override fun onStart() {
        super.onStart()
        launchCoroutine {
            // The site id is fetched again for each map: an id of MLA picks the three MLA entries,
            // while an unknown id leaves all three views blank.
            binding.onboardingTitle.text = titlesBySite[AuthenticationFacade.getSiteId()].orEmpty()
            binding.onboardingDescription.text = descriptionsBySite[AuthenticationFacade.getSiteId()].orEmpty()
            binding.button.text = buttonTextsBySite[AuthenticationFacade.getSiteId()].orEmpty()
            // The callback parameter is percent-encoded so that its own scheme separator and
            // slashes stay inside the query value instead of breaking the outer URI.
            kycDeeplink = "mercadopago://kyc/?initiative=da-moneyin&callback=mercadopago%3A%2F%2Fmoney-in%2Fkyc-result-handler"
        }
        // onStart runs on every return to the foreground, and setOnClickListener replaces the
        // previous listener, so listeners are not stacked.
        binding.button.setOnClickListener(KycOnboardingClickListener(this, 0))
        getAnalyticsManager().sendClickEvent("/money_in/kyc/onboarding/continue", null)
        binding.buttonClose.apply {
            // If no drawable is found under that name, the button keeps the image the layout gave
            // it.
            AndesIcon(this@KycOnboardingActivity).getCompatDrawableByName("andes_ui_close_24")
                ?.also { closeButtonIcon ->
                    setImageDrawable(closeButtonIcon)
                }

            setOnClickListener(KycOnboardingClickListener(this@KycOnboardingActivity, 1))
        }
    }
}
