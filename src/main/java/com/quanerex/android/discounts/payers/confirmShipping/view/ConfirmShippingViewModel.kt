/*
 * Drives the confirm-shipping screen. At construction it reads the purchase and pack ids from the
 * intent query map. When the view is created it builds a two-button landing, and on confirm it
 * calls the repository and turns the outcome into LiveData updates. The loading flag goes true at
 * the start of each request and false on every outcome. A success emits either a next-step link or
 * an error text. A failure goes through the base class error handling with a retry that repeats
 * the request. Snackbar frictions are reported to analytics by kind.
 */
package com.quanerex.android.discounts.payers.confirmShipping.view

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.quanerex.android.discounts.payers.StringResourceIds
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.confirmShipping.interactor.ShippingInteractor
import com.quanerex.android.discounts.payers.confirmShipping.interactor.service.ConfirmShippingRepository
import com.quanerex.android.discounts.payers.confirmShipping.model.ConfirmShippingResponse
import com.quanerex.android.discounts.payers.confirmShipping.tracking.ConfirmShippingTracker
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.tracking.melidata.friction.FrictionTrack
import com.quanerex.android.discounts.payers.landing.domain.model.Landing
import com.quanerex.android.discounts.payers.landing.domain.model.LandingAction
import kotlinx.coroutines.launch

class ConfirmShippingViewModel(
    private val interactor: ShippingInteractor,
    private val confirmShippingTracker: ConfirmShippingTracker,
    private val intentDataQueryParams: Map<String, String>?
) : BaseViewModel() {
    /**
     * Optional: it stays null when the query map lacks pack_id and is passed on to the request as
     * null.
     */
    private var packId: String? = null
    /**
     * It is set only when purchase_id is present, and onClick reads it, so the request needs that
     * key or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var purchaseId: String
    private val errorMessage: MutableLiveData<String> = MutableLiveData()
    private val genericLanding: MutableLiveData<Landing> = MutableLiveData()
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val webViewLink: MutableLiveData<String> = MutableLiveData()

    /**
     * Runs at construction, before any getter or onClick, so the ids are ready for the first
     * request.
     */
    init {
        retrieveIntentData()
    }

    public fun getErrorMessage(): LiveData<String> {
        return errorMessage
    }

    public fun getLandingModel(): LiveData<Landing> {
        return genericLanding
    }

    public fun getShowLoading(): LiveData<Boolean> {
        return isLoading
    }

    public fun getWebViewLink(): LiveData<String> {
        return webViewLink
    }

    /**
     * Hides the spinner that onClick showed. updateErrorMessage receives retryAction, which
     * onClick passes as itself, so a retry repeats the same request.
     */
    private fun onError(
        error: Throwable,
        retryAction: () -> Unit
    ) {
        m3.a(error)
        isLoading.setValue(false)
        updateErrorMessage(error, retryAction)
    }

    private fun onShippingConfirmed(
        response: ConfirmShippingResponse
    ) {
        isLoading.setValue(false)
        // A next step takes priority: with error "x" and nextStep "link", only the link is
        // emitted. With both null, only the loading flag changes.
        val nextStep = response.nextStep
        if (nextStep != null) {
            webViewLink.setValue(nextStep)
            return
        }
        val error = response.error
        if (error != null) {
            errorMessage.setValue(error)
        }
    }

    private fun retrieveIntentData() {
        val intentDataQueryParams = intentDataQueryParams
        // A null map leaves both ids unset.
        if (intentDataQueryParams != null) {
            val purchaseIdParam = intentDataQueryParams[PURCHASE_ID_KEY]
            if (purchaseIdParam != null) {
                purchaseId = purchaseIdParam
            }
            val packIdParam = intentDataQueryParams[PACK_ID_KEY]
            if (packIdParam != null) {
                packId = packIdParam
            }
        }
    }

    public fun onClick() {
        // Shows the spinner before the request; onError and onShippingConfirmed both hide it
        // again.
        isLoading.setValue(true)
        // viewModelScope cancels the request if the view model is cleared.
        viewModelScope.launch {
            // The interactor must be a ConfirmShippingRepository, or this cast throws inside the
            // coroutine.
            val response = (interactor as ConfirmShippingRepository).confirmShipping(purchaseId, packId)
            // The first branch takes the failure Throwable and the second the
            // ConfirmShippingResponse. Passing ::onClick makes a retry rerun the whole request,
            // including the loading flag.
            response.fold({ onError(it, ::onClick) }, ::onShippingConfirmed)
        }
    }

    public fun onViewCreated(appContext: Context) {
        // The callbacks carry the application context and route the confirm button back to
        // onClick.
        val callbacks = ConfirmShippingCallbacks(appContext, { onClick() })
        val context = callbacks.context
        val title = context.resources.getString(StringResourceIds.discounts_payers_confirm_shipping_main_title)
        val mainButtonTitle =
            context.resources.getString(StringResourceIds.discounts_payers_confirm_shipping_main_button_title)
        // The confirm action, with id "confirm_shipping", triggers the request through
        // ConfirmShippingButtonAction. The secondary action, with id "back", uses
        // BackButtonAction.
        val confirmAction = LandingAction(
            mainButtonTitle, null, 0, null, "confirm_shipping",
            ConfirmShippingButtonAction(callbacks), null, null, false
        )
        val secondaryButtonTitle =
            context.resources.getString(StringResourceIds.discounts_payers_confirm_shipping_secondary_button_title)
        val actions = mutableListOf(
            confirmAction,
            LandingAction(
                secondaryButtonTitle, null, 2, null, "back",
                BackButtonAction(callbacks), null, null, false
            )
        )
        // The activity's type 0 observer binds this landing into its layout.
        genericLanding.setValue(
            Landing(
                1, null, "discount_payers_unconfirmed_shipping_main_banner", null,
                title, null, null, actions
            )
        )
    }

    public override fun trackFriction(
        text: String,
        snackbarMessage: SnackbarMessage
    ) {
        // Only three snackbar kinds are tracked, each with its own friction id, and any other kind
        // sends nothing. Connection errors are attributed to the user, and generic errors to a
        // different source.
        if (snackbarMessage is SnackbarMessage.ConnectionErrorSnackbar) {
            val builder = FrictionTrack.Builder(
                "/proximity_marketplace/shipping/confirm_shipping",
                "no_conection_error", "user", "snackbar"
            )
            builder.addMessage(text)
            val track = FrictionTrack(builder)
            (confirmShippingTracker.tracker as AnalyticsTracker).track(track)
        } else if (snackbarMessage is SnackbarMessage.GenericErrorSnackbar) {
            val builder = FrictionTrack.Builder(
                "/proximity_marketplace/shipping/confirm_shipping",
                "generic_error", "mercadopago", "snackbar"
            )
            builder.addMessage(text)
            val track = FrictionTrack(builder)
            (confirmShippingTracker.tracker as AnalyticsTracker).track(track)
        } else if (snackbarMessage is SnackbarMessage.Http424Snackbar) {
            val builder = FrictionTrack.Builder(
                "/proximity_marketplace/shipping/confirm_shipping",
                "http_424_failed_dependency", "user", "snackbar"
            )
            builder.addMessage(text ?: "Message empty for friction.")
            val track = FrictionTrack(builder)
            (confirmShippingTracker.tracker as AnalyticsTracker).track(track)
        }
    }

    companion object {
        /**
         * Query parameter names read by retrieveIntentData.
         */
        private const val PACK_ID_KEY = "pack_id"
        private const val PURCHASE_ID_KEY = "purchase_id"
    }
}
