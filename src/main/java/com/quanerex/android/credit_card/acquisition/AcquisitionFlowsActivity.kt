/*
 * Hosts the acquisition flow with custom bottom-sheet, radio-list and rounded-container bricks and
 * with reauth and delay performers, each paired with its data class through overrides.
 * getQueryParameters is the common source: it adds has_mp_installed and a default flox_environment
 * of "flows". Both isForceFloxFlow and getLoadingEventAssetPath derive their answers from it. Back
 * presses first close a tagged bottom sheet, then fall back to the fragment manager, and finish
 * the activity last.
 */
package com.quanerex.android.credit_card.acquisition

import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.v
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.credit_card.acquisition.cca_radioList.CCARadioListBrickViewBuilder
import com.quanerex.android.credit_card.acquisition.cca_radioList.CCARadioListDTO
import com.quanerex.android.credit_card.acquisition.cca_rounded_container.CCARoundedContainerBrickViewBuilder
import com.quanerex.android.credit_card.acquisition.cca_rounded_container.CCARoundedContainerDTO
import com.quanerex.android.credit_card.acquisition.custom_bottomsheet.CCAAndesBottomSheetBrickData
import com.quanerex.android.credit_card.acquisition.custom_bottomsheet.CCAAndesBottomSheetBrickViewBuilder
import com.quanerex.android.credit_card.acquisition.custom_bottomsheet.CCADismissAndesBottomSheetEventData
import com.quanerex.android.credit_card.acquisition.custom_bottomsheet.CCADismissAndesBottomSheetEventPerformer
import com.quanerex.android.credit_card.acquisition.custom_bottomsheet.CCAShowAndesBottomSheetEventData
import com.quanerex.android.credit_card.acquisition.custom_bottomsheet.CCAShowAndesBottomSheetEventPerformer
import com.quanerex.android.credit_card.acquisition.performers.delay.AcqDelayEventData
import com.quanerex.android.credit_card.acquisition.performers.delay.AcqDelayEventPerformer
import com.quanerex.android.credit_card.acquisition.performers.reauth.AcqReauthEventData
import com.quanerex.android.credit_card.acquisition.performers.reauth.AcqReauthEventPerformer
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.toFloxRequestParameter
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class AcquisitionFlowsActivity : AbstractFloxInitActivity() {

    private val flowCode = "CCA"
    private val flowVersion = "01"
    private val flowDescriptor = ApiUrl.fromMercadoPagoPath("/credit-card/mobile/acquisition-flow")
    val flowAppName = "credit-card-acquisition-android"
    val flowAppId = "CreditCardAcquisitionAndroid"

    override fun getFloxConfig(): ApiUrl = flowDescriptor

    override fun getCrashContext(): String? = flowAppName

    override fun getFloxBundleName(): String? = flowVersion

    override fun getFloxContextName(): String? = flowCode

    override fun getFloxApiKey(): String? = flowAppId

    /**
     * getQueryParameters adds flox_environment=flows when it is missing, so this returns true
     * unless the incoming parameters set flox_environment to some other value. The comparison
     * ignores case, so "FLOWS" also counts.
     */
    override fun isForceFloxFlow(): Boolean {
        val queryParams = getQueryParameters()
        val flowsEnvironmentParameter = queryParams.find { it.key.toString().lowercase() == "flox_environment" }

        return flowsEnvironmentParameter?.value?.toString()?.lowercase() == "flows"
    }

    /**
     * Each key is a performer class and each value is its event data class, so a new performer
     * needs its pair added here.
     */
    override fun getPerformerMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            CCAShowAndesBottomSheetEventPerformer::class.java to CCAShowAndesBottomSheetEventData::class.java,
            CCADismissAndesBottomSheetEventPerformer::class.java to CCADismissAndesBottomSheetEventData::class.java,
            AcqReauthEventPerformer::class.java to AcqReauthEventData::class.java,
            AcqDelayEventPerformer::class.java to AcqDelayEventData::class.java
        )
    }

    /**
     * Same shape as the performer map: each brick view builder is paired with the data class it
     * renders.
     */
    override fun getViewBuilderMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            CCAAndesBottomSheetBrickViewBuilder::class.java to CCAAndesBottomSheetBrickData::class.java,
            CCARadioListBrickViewBuilder::class.java to CCARadioListDTO::class.java,
            CCARoundedContainerBrickViewBuilder::class.java to CCARoundedContainerDTO::class.java
        )
    }

    /**
     * Picks a bundled loading file from the lowercased loading_screen parameter together with the
     * site ID, and the type must match the site. For example, site "MLC" with "precongrats_mlc"
     * gives "acq_mlc_precongrats_loading_screen.json", while site "MLA" with "onboarding_mlc"
     * gives null. A missing parameter or any other site also gives null.
     */
    override fun getLoadingEventAssetPath(): String? {
        val siteId = AuthenticationFacade.getSiteId()

        return getQueryParameters()
            .find { it.key.toString().lowercase() == "loading_screen" }
            ?.value
            ?.toString()
            ?.lowercase()
            ?.let { loadingScreenType ->
                when (siteId) {
                    "MLA" -> when (loadingScreenType) {
                        "onboarding_mla" -> "acq_mla_onboarding_loading_screen.json"
                        "precongrats_mla" -> "acq_mla_precongrats_loading_screen.json"
                        else -> null
                    }
                    "MLC" -> when (loadingScreenType) {
                        "onboarding_mlc" -> "acq_mlc_onboarding_loading_screen.json"
                        "precongrats_mlc" -> "acq_mlc_precongrats_loading_screen.json"
                        else -> null
                    }
                    else -> null
                }
            }
    }

    override fun getQueryParameters(): MutableList<FloxRequestParameter> {
        val parameters = super.getQueryParameters().toMutableList()
        // Key checks here ignore case, so a base parameter named "HAS_MP_INSTALLED" stops the flag
        // from being added.
        if (parameters.none { it.key.toString().lowercase() == "has_mp_installed" }) {
            // True if either package-name check returns true, and the second is skipped when the
            // first succeeds.
            val hasMPInstalled = v.e(packageManager, "com.mercadopago.wallet")
                || v.e(packageManager, "com.mercadopago.wallet.debug")
            parameters.add(("has_mp_installed" to hasMPInstalled.toString()).toFloxRequestParameter())
        }
        // Agregar flox_environment=flows solo si no está ya presente
        if (!parameters.any { it.key.toString().lowercase() == "flox_environment" }) {
            // This default is what makes isForceFloxFlow return true when the caller sent no
            // environment.
            parameters.add(("flox_environment" to "flows").toFloxRequestParameter())
        }
        return parameters
    }

    // Redefine el comportamiento del BackPress en base al BottomSheet
    override fun onBackPressed() {
        // The content view tree is searched for a bottom sheet tagged with the show performer's
        // class name. If one is found, A() is called on it and it is removed from the content
        // root, and the press stops there.
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        val bottomSheet = rootView.findViewWithTag<AndesBottomSheet>("CCAShowAndesBottomSheetEventPerformer")
        if (bottomSheet != null) {
            bottomSheet.A()
            rootView.removeView(bottomSheet)
        } else {
            val fragmentManager = supportFragmentManager
            // This counts attached fragments, not back-stack entries. With more than one, the
            // fragment manager's d0() runs; otherwise the activity finishes.
            val backStackCount = fragmentManager.fragments.size
            if (backStackCount > 1) {
                fragmentManager.d0()
            } else {
                finish()
            }
        }
    }
}
