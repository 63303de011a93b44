package com.quanerex.android.liveness_detection.liveness.compose.manager.presenter

import android.content.Context
import com.facetec.sdk.FaceTecSDK
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quanerex.android.liveness_detection.liveness.compose.AndesXComponentActions
import com.quanerex.android.liveness_detection.liveness.compose.LDAndesXCustomizationModel
import com.quanerex.android.liveness_detection.liveness.compose.facetec.FaceTecCustomizer
import com.quanerex.android.liveness_detection.liveness.compose.infrastructure.CustomizationInterceptor
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAndesXLanding
import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.models.APIResult
import com.quanerex.android.liveness_detection.liveness.models.dto.CustomizationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.ResultModel
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker
import com.quanerex.android.liveness_detection.liveness.utils.HeaderParams
import com.quanerex.android.liveness_detection.liveness.utils.FaceTecStrings
import com.quanerex.android.liveness_detection.liveness.views.LivenessView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Custom Presenter for Liveness Validation Phase in AndesX Flow
 */
class LivenessValidationAndesXPresenter : AbstractLivenessPresenter() {

    // FaceTec customizer for liveness validation phase
    private var faceTecCustomizer: FaceTecCustomizer? = null

    /**
     * The parent handles the response first; this override adds handling for validation and
     * customization results and returns early after either.
     */
    override fun onResponse(result: APIResult?, identifier: ApiCall, requestCode: Int, call: ResponseBody?) {
        super.onResponse(result, identifier, requestCode, call)

        // Handle liveness validation response
        val model = result?.model
        // A result with livenessSuccess false reaches the return below with no further action
        // here.
        if (model is ResultModel && identifier == ApiCall.LIVENESS_VALIDATION_CONTENT) {
            if (model.livenessSuccess) {
                // Runs on Main so view calls happen on the UI thread; the two delays put about 4.5
                // s between the response and onValidationFinished.
                CoroutineScope(Dispatchers.Main).launch {
                    // Wait 4 seconds before showing the success state
                    delay(4000)
                    // Call View for Successful Facetec (if available)
                    val livenessView = view as? LivenessView
                    livenessView?.showFaceTecSuccess()
                    delay(500)
                    // Finish the validation
                    onValidationFinished()
                }
            }
            return
        }

        // Handle customization response using the intercepted customization content
        if (result?.model is CustomizationModel && identifier == ApiCall.LIVENESS_CUSTOMIZATION_CONTENT) {
            try {
                // The typed result only signals arrival; the AndesX fields are read from the raw
                // JSON captured by CustomizationInterceptor.
                val customizationContent = CustomizationInterceptor.customizationContent
                if (customizationContent != null) {
                    // Parse the intercepted content with Gson
                    val gson = Gson()
                    // Malformed or non-object JSON throws here; the catch below leaves the current
                    // model unchanged.
                    val jsonElement = JsonParser.parseString(customizationContent)
                    val modelObject = jsonElement.asJsonObject.getAsJsonObject("model")

                    if (modelObject != null) {
                        // Parse using LDAndesXCustomizationModel
                        val andesXCustomizationModel = gson.fromJson(modelObject, LDAndesXCustomizationModel::class.java)

                        // Only a model with a landing replaces the current one; otherwise the
                        // intercepted content is kept.
                        if (andesXCustomizationModel != null && andesXCustomizationModel.landing != null) {
                            this.model = andesXCustomizationModel
                            this.resetState()
                            (tracker as InitializationTracker).sessionId = andesXCustomizationModel.sessionId
                            timeout = 0L // Reset timeout

                            // Clear intercepted content
                            CustomizationInterceptor.customizationContent = null
                        }
                    }
                }
            } catch (e: Exception) {
                // Parsing failures are only logged; the presenter keeps its previous model and
                // state.
                e.printStackTrace()
            }
            return
        }
    }


    /**
     * Marks the user as blocked, cancels the pending scan and shows the blocked screen.
     */
    override fun onComplete() {
        // Show the user blocked screen
        setState(State.USER_BLOCKED)

        // Cancel the pending scan callback
        mTimer?.cancel()

        // Show dialog
        val livenessView = view as? LivenessView
        livenessView?.showUserBlocked()
    }

    /**
     * Entry point for liveness validation.
     */
    override fun startLivenessValidation() {
        handleError("liveness_validation", null)
    }

    /**
     * Setup FaceTec customization for AndesX flow.
     * The setup depends on the parsed AndesX model.
     */
    fun setupFaceTec(context: Context) {
        // Created once from the first context passed in and reused on later calls.
        if (faceTecCustomizer == null) {
            faceTecCustomizer = FaceTecCustomizer(context)
        }

        // If the model is not an AndesX model, branding still applies but vocal settings and
        // strings are skipped.
        val andesXCustomization = model as? LDAndesXCustomizationModel
        faceTecCustomizer?.let { customizer ->
            // Get FaceTec customizations
            val defaultCustomization = customizer.defaultCustomization
            // Branding goes on all three customizations so low-light and dynamic-dimming modes
            // match the default look.
            customizer.applyBrandingCustomization(defaultCustomization)

            val lowLightCustomization = customizer.lowLightCustomization
            customizer.applyBrandingCustomization(lowLightCustomization)

            val dynamicDimmingCustomization = customizer.dynamicDimmingCustomization
            customizer.applyBrandingCustomization(dynamicDimmingCustomization)

            // Apply Vocal customization
            andesXCustomization?.designCustomization?.vocal?.let { vocalModel ->
                customizer.applyVocalModel(defaultCustomization, vocalModel)
                customizer.applyVocalModel(lowLightCustomization, vocalModel)
                customizer.applyVocalModel(dynamicDimmingCustomization, vocalModel)
            }

            // Set FaceTec customizations
            FaceTecSDK.setCustomization(defaultCustomization)
            // The SDK receives each customization only after branding and vocal changes are
            // applied to it.
            FaceTecSDK.setLowLightCustomization(lowLightCustomization)
            FaceTecSDK.setDynamicDimmingCustomization(dynamicDimmingCustomization)
        }

        // Apply FaceTec strings from AndesX strings model
        andesXCustomization?.liveness?.let { livenessStrings ->
            FaceTecStrings.applyDynamicStrings(context, livenessStrings)
        }

        // Enable vocal guidance if flagged
        if (isFlagged) {
            // Vocal guidance is only ever enabled here, never turned off.
            faceTecCustomizer?.setVocalGuidanceEnabled(true)
        }
    }

    /**
     * Gets the LandingModel from the current AndesX customization model
     */
    fun getLandingModel(): LDAndesXLanding? {
        return try {
            (model as? LDAndesXCustomizationModel)?.landing
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Gets the current AndesX customization model
     */
    fun getAndesXCustomizationModel(): LDAndesXCustomizationModel? {
        return model as? LDAndesXCustomizationModel
    }

    /**
     * Starts the FaceTec session directly.
     */
    fun startFaceTecDirectly() {
        if (!isViewAttached()) return
        // avoid double start
        if (state == State.FACE_TEC) {
            return
        }
        // Store the view reference to avoid smart cast issues
        val livenessView = view as? LivenessView

        // A non-AndesX model is tracked as an error and loading is shown instead of starting a
        // session.
        if (model !is LDAndesXCustomizationModel) {
            (tracker as InitializationTracker).trackError("startFaceTecDirectly", "Model is not LDAndesXCustomizationModel: ${model?.javaClass?.simpleName}")
            showLoading()
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
            if (livenessView == null) {
                (tracker as InitializationTracker).trackError("startFaceTecDirectly", "View is null")
                showLoading()
                return@launch
            }

            // When FaceTec is not initialized, only initialization is requested and the state
            // stays unchanged, so a later call can start the session.
            if (livenessView.isFaceTecInitialized()) {
                // Set before setup so a repeated call returns early at the FACE_TEC check.
                setState(State.FACE_TEC)

                // Set up FaceTec with the view's context
                livenessView.context?.let { context ->
                    setupFaceTec(context)
                }

                // setupFaceTec runs before this so customizations and strings are in place when
                // the session starts.
                livenessView.onFaceTecReady()
                livenessView.startFaceTecSession()
            } else {
                // FaceTec is not ready yet
                livenessView.initializeFaceTec()
            }
        }
    }

    /**
     * Builds the validation deep link for the given scheme.
     */
    override fun getValidationUrl(scheme: String): String {
        return "$scheme://liveness_detection/validation"
    }

    /**
     * Builds the parameters for the API call.
     */
    override fun getParameters(): Map<String, String> {
        return HeaderParams(mParameters, true).createHeaderParams()
    }

    override fun addErrorCallback() {
        // Errors are routed through AndesXComponentActions bound to this presenter.
        mErrorCallback = AndesXComponentActions(this)
    }
}
