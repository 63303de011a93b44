/*
 * Runs the gas-station pump-code screen. attachView registers with RestClientBus, then branches on
 * a stored first-visit key. A returning user gets a location permission request whose result goes
 * to GasStationLocationCallback. A first visit stores the key, opens the landing screen with an
 * AdditionalInfo built from GasStationNavigator, and finishes the code screen. Responses for
 * requests tagged 8 arrive through the annotated methods: success hands the body to
 * StoreResponseRouter, and failure shows either an inline code error or a generic error.
 * detachView must undo the registration and cancel any pending request.
 */
package com.quanerex.android.instore.inputcode.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.core.location.LocationMarker
import com.quanerex.android.instore.core.permissions.location.LocationPermissionCheckerImpl
import com.quanerex.android.instore.core.permissions.location.LocationPermissionContract
import com.quanerex.android.instore.core.permissions.location.LocationPermissionResultCallback
import com.quanerex.android.instore.core.tracking.FrictionTracker
import com.quanerex.android.instore.core.tracking.flow.EntryFlowController
import com.quanerex.android.instore.core.tracking.flow.TrackingFlowObserver
import com.quanerex.android.instore.core.ui.resources.ResourcesProvider
import com.quanerex.android.instore.core.utils.ErrorBody
import com.quanerex.android.instore.core.utils.ErrorPresenter
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.ui.utils.permissions.ISPermissionKey
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionFacade
import com.quanerex.android.instore.inputcode.interactor.InputCodeInteractor
import com.quanerex.android.instore.inputcode.repository.ftu.FtuRepository
import com.quanerex.android.instore.inputcode.repository.ftu.GasStationFtuStorage
import com.quanerex.android.instore.landing.ui.LandingActivityKT
import com.quanerex.android.instore.requiredactions.dispatchers.StoreResponseRouter
import com.quanerex.android.instore.session.repository.SessionInfoRepository
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.commons.serialization.GsonParser
import java.io.IOException
import java.util.LinkedList
import retrofit2.Response

class GasStationCodePresenter(
    val resolveInputCodeInteractor: InputCodeInteractor,
    val gasStationFtuStorage: FtuRepository,
    val gson: Gson,
    val sessionInfoRepository: SessionInfoRepository,
    val gasStationNavigator: GasStationNavigator,
    val mediator: TrackingFlowObserver,
    val locationRequirementsChecker: LocationPermissionContract,
    val locationDelegate: LocationMarker
) : MvpPresenter<InputCodeView>() {

    /**
     * Cancelled and cleared in detachView; once cancelled, it also suppresses the non-400 failure
     * branch in onRequestFailure.
     */
    var pendingRequest: PendingRequest? = null

    override fun attachView(view: InputCodeView) {
        super.attachView(view)
        (mediator as EntryFlowController).updateTrackingEnabled()
        // Once registered, the presenter receives @RestResponse callbacks; detachView must
        // unregister it, or responses could reach a presenter with no view.
        RestClientBus.register(this)

        val ftuStorage = gasStationFtuStorage as GasStationFtuStorage
        // Only the key's presence matters, not its stored value. Because the first visit writes
        // the key, only later visits reach the permission request.
        if (ftuStorage.preferences.contains("gas_station_ftu")) {
            // Receives the permission outcome through setLocationEnabled and reads the view back
            // through this presenter.
            val callback = GasStationLocationCallback(this)
            val checker = locationRequirementsChecker as LocationPermissionCheckerImpl
            (checker.permissionFacade as PermissionFacade).requestPermission(
                ISPermissionKey.LOCATION,
                "shell",
                LocationPermissionResultCallback(callback, checker)
            )
        } else {
            // The key is written before the view check, so even with no view attached the landing
            // screen is skipped on every later visit.
            ftuStorage.preferences.edit().putBoolean("gas_station_ftu", true).apply()
            // The landing screen needs an activity to start from, so nothing happens here while no
            // view is attached.
            getView()?.let { view ->
                val additionalInfo = AdditionalInfo.Builder()
                        .withIcon("ftu_gas_station")
                        .withSubtitle(gasStationNavigator.subtitle)
                        .withMessage(gasStationNavigator.message)
                        .withActions(LinkedList<Action>().apply {
                            // The landing screen is given exactly one action: a button labelled
                            // from GasStationNavigator.
                            add(Action.Builder()
                                    .withLabel(gasStationNavigator.firstButtonLabel)
                                    .withType("button")
                                    .withLink("meli://instore/gas_station/shell")
                                    .build()
                            )
                        })
                        .build()
                // Assumes the view is the concrete activity. Finishing it takes the code screen
                // off the back stack behind the landing screen.
                val activity = view as GasStationCodeActivityKT
                val landingScreenIntent = Intent(activity, LandingActivityKT::class.java)
                        .putExtra("additional_info", additionalInfo)
                        .putExtra("from", "shell_first_time_use")
                activity.startActivity(landingScreenIntent)
                activity.finish()
            }
        }
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // Unregistering before cancelling means no bus callback for this presenter arrives once
        // the view is gone.
        RestClientBus.unregister(this)
        pendingRequest?.cancel()
        pendingRequest = null
    }

    /**
     * Returns early when no view is attached, so late failures after detachView do nothing.
     */
    @RestResponse(identifier = 8)
    fun onRequestFailure(requestException: RequestException?) {
        if (!isViewAttached()) {
            return
        }
        var errorMessage: String? = null
        // Only status 400 is treated as a rejected code. A null status, such as when there is no
        // response, takes the generic branch below.
        val statusCode = ErrorUtils.getResponseCode(requestException)
        if (statusCode != null && statusCode.toInt() == 400) {
            // Also gives the compiler a non-null requestException for the response access below.
            if (requestException == null) {
                return
            }
            val response = requestException.response
            if (response != null && response.body() != null) {
                // An unreadable or malformed body leaves the message empty
                try {
                    response.body()?.use { responseBody -> // use({}) forces to close() automatically
                        errorMessage = GsonParser.getInstance().fromJsonString(
                            responseBody.string(), ErrorBody::class.java
                        )?.message
                    }
                } catch (e: JsonSyntaxException) {
                } catch (e: IOException) {
                }
            }
            (getView() as GasStationCodeActivityKT?)?.apply {
                // The friction event is sent only when the activity holds a request code and a
                // flowTracker. errorMessage may still be null at that point.
                trackPumpCodeUnresolved()
                request?.code?.let { code ->
                    flowTracker?.let {
                        FrictionTracker.sendFriction(
                            "screen",
                            GAS_STATION_BRICK_PATH,
                            errorMessage,
                            "operation_error",
                            "user",
                            com.welrotec.mfs.mwsdk.cdcvm.d.r(USER_INPUT, code)
                        )
                    }
                }
                // Uses the localized default when the server gave no usable message, for example
                // an empty body or one that failed to parse.
                errorText.text = if (errorMessage.isNullOrBlank())
                    resources.getString(StringResources.instore_gas_station_error_code)
                else
                    errorMessage
                showError(true)
                // Every digit field becomes focusable again so the user can retype the code.
                inputCodeViews?.forEach {
                    it.editText.isFocusableInTouchMode = true
                    it.editText.isFocusable = true
                }
                // All digits are cleared before focusing the first, so the rejected code must be
                // entered again in full.
                inputCodeViews?.forEach { it.editText.setText("") }
                focusFirstDigit()
                // Each underline turns to the error colour, and the first field's animated line is
                // hidden so the error styling stays visible.
                inputCodeViews?.forEach { it.setUnderlineErrorColor() }
                inputCodeViews?.firstOrNull()?.animatedLine?.visibility = View.GONE
                val currentFocus = inputCodeViews?.firstOrNull()?.editText
                currentFocus?.requestFocus()
                // The keyboard is shown only when both the first field and the system service
                // exist.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                if (currentFocus != null && imm != null) {
                    imm.showSoftInput(currentFocus, 1)
                }
                showLoading(false)
            }
        } else if (pendingRequest?.isCancelled != true) {
            (getView() as GasStationCodeActivityKT?)?.apply {
                trackPumpCodeUnresolved()
                // The layout decides the presentation: an inline error container if the top
                // container exists, otherwise a full-screen error.
                val hasTopContainer: Boolean = findViewById<View?>(ResourceIds.instore_gas_station_container) != null
                if (hasTopContainer) {
                    errorContainer.visibility = View.VISIBLE
                    ErrorPresenter.showErrorWithResources(
                        errorContainer,
                        ActivityLazyAction(this, 1),
                        GasStationCodeActivityKT::class.java.simpleName,
                        requestException,
                        ResourcesProvider(resources)
                    )
                }
                else {
                    // The friction event is sent only on the screen-error path, not when the
                    // inline container is used.
                    request?.code?.let { code ->
                        flowTracker?.let {
                            FrictionTracker.sendFriction(
                                "snackbar",
                                GAS_STATION_BRICK_PATH,
                                null,
                                "operation_error",
                                "user",
                                com.welrotec.mfs.mwsdk.cdcvm.d.r(USER_INPUT, code)
                            )
                        }
                    }
                    ErrorPresenter.showScreenError(
                        mainContainer,
                        GasStationCodeActivityKT::class.java.simpleName,
                        requestException
                    )
                }

                showLoading(false)
                // Clears the inline code error, because this failure is shown in a container or
                // screen error instead.
                showError(false)
            }
        }
    }

    @RestResponse(identifier = 8)
    fun onRequestSuccess(response: Response<StoreResponse>) {
        response.body()?.let { storeResponse ->
            if (isViewAttached()) {
                // The router gets the body, the attached view and this presenter's Gson.
                getView()?.let { StoreResponseRouter.dispatchRequiredActions(storeResponse, it, gson) }
            }
        }
    }

    companion object {
        /**
         * Path passed to every friction event sent from this screen.
         */
        private val GAS_STATION_BRICK_PATH = "/instore/shell/pump_code_check"
        private val USER_INPUT = "user_input"
    }
}
