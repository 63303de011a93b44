/*
 * Drives an alias-editing screen: init stores the screen parameters, sets the tracking id and
 * publishes the screen through LiveData. Button clicks either emit a deeplink or build an Alias
 * request from the stored parameters and post it through aliasService, setting the loading state
 * first. A successful result emits the success deeplink, while an unsuccessful one restores the
 * layout and may publish a dialog that the dialog click methods then handle. init must run before
 * the screen button clicks, which do nothing while aliasParamsScreen is null.
 */
package com.quanerex.android.singleplayer.billpayments.alias

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.alias.dto.Alias
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasDialog
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasResponse
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasScreen
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.homev2.NewHomeFlags
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.mercadopago.android.px.core.commons.extensions.isCompatible
import java.util.UUID
import retrofit2.Call
import retrofit2.Response

class AliasViewModel(
    tracker: Tracker,
    viewTimeMeasure: ElapsedTimer,
    private val aliasService: AliasService
) : BaseViewModel(viewTimeMeasure, tracker, "") {

    companion object {
        private const val BUTTON_SECONDARY_STYLE = "TRANSPARENT"
        private const val TAG = "AliasViewModel"
    }

    val deeplink = MutableLiveData<String>()
    val inputStateError = MutableLiveData<AndesTextfieldState>()
    val inputStateIdle = MutableLiveData<AndesTextfieldState>()
    val aliasScreen = MutableLiveData<AliasScreen>()
    val dialog = MutableLiveData<AliasDialog>()

    /**
     * Set by init; callDataFromService overwrites its nested alias text, so later resubmissions
     * reuse the last value sent.
     */
    private var aliasParamsScreen: AliasScreen? = null
    /**
     * Stays empty unless init receives a trackId, yet the screen tracker is still given "" in that
     * case.
     */
    private var trackId: String = ""

    fun init(aliasParamsScreen: AliasScreen? = null) {
        this.aliasParamsScreen = aliasParamsScreen
        val currentTrackId = aliasParamsScreen?.trackId ?: ""
        tracker.setScreenTrackId(currentTrackId)
        setViewStateAsLayout()
        // With a null screen only the layout state is set; nothing is published and trackId is
        // unchanged.
        aliasParamsScreen?.let {
            aliasScreen.postValue(it)
            it.trackId?.let { trackId = it }
        }
    }

    private fun callService(aliasRequest: Alias, successDeeplink: String?) {
        setViewStateAsLoading()
        // TrackingInfo captures trackId as it stands when the request starts.
        aliasService.postAlias(aliasRequest).enqueue(object : ApiCallback<AliasResponse>(TrackingInfo(trackId)) {
            override fun handleSuccess(call: Call<AliasResponse>, response: Response<AliasResponse?>?) {
                // A null response or body does nothing; NewHomeFlags.enabled is set for both true
                // and false results.
                response?.body()?.let { body ->
                    NewHomeFlags.enabled = true
                    if (body.success) {
                        deeplink.postValue(successDeeplink)
                    } else {
                        // The layout state is restored before the dialog is posted, so the dialog
                        // appears over the form rather than over the loading state.
                        setViewStateAsLayout()
                        body.dialog?.let { dialog.postValue(it) }
                    }
                }
            }

            override fun handleError(errorResponse: ErrorResponse) {
                Log.error(TAG, errorResponse.code.toString())
                setViewStateAsError(errorResponse.code)
            }
        })
    }

    /**
     * Sends nothing unless both aliasParamsScreen and its alias exist; a null textParam is stored
     * and sent as "".
     */
    private fun callDataFromService(textParam: String?, flux: String?, ignoreDuplicated: Boolean, emptyValidation: Boolean) {
        aliasParamsScreen?.let { param ->
            param.alias?.let {
                it.alias = textParam ?: ""
                callService(
                    Alias(
                        relationshipId = it.relationshipId,
                        alias = it.alias,
                        flux = flux,
                        ignoreDuplicated = ignoreDuplicated,
                        emptyValidation = emptyValidation
                    ),
                    param.successDeeplink
                )
            }
        }
    }

    fun onClickBack() {
        tracker.trackEvent(trackId, "back")
    }

    /**
     * Only whitespace-only text such as "  " gives ERROR; "" and any text with a visible character
     * give IDLE, each on its own LiveData.
     */
    fun setInputState(inputText: String) {
        if (inputText.isBlank() && inputText.isNotEmpty()) {
            inputStateError.postValue(AndesTextfieldState.ERROR)
        } else {
            inputStateIdle.postValue(AndesTextfieldState.IDLE)
        }
    }

    /**
     * True for "" or any text with a non-whitespace character, false for "   "; it matches the
     * ERROR rule of setInputState inverted.
     */
    fun isValidText(toString: String): Boolean {
        return toString.isEmpty() || toString.trim().isNotBlank()
    }

    /**
     * Compares the enum constant's name with "TRANSPARENT"; every other style maps to QUIET.
     */
    fun getButtonSecondaryStyle(buttonSecondary: Button): AndesButtonHierarchy =
        if (buttonSecondary.styleValue.name == BUTTON_SECONDARY_STYLE) {
            AndesButtonHierarchy.TRANSPARENT
        } else {
            AndesButtonHierarchy.QUIET
        }

    fun clickSecondaryButton() {
        aliasParamsScreen?.buttonSecondary?.let { button ->
            clickButtonTrack(button.id)
            // A non-blank deeplink is set synchronously through value; otherwise the stored alias
            // is resent trimmed with ignoreDuplicated true and emptyValidation false.
            if (button.deepLink.isNotBlank()) {
                deeplink.value = button.deepLink
            } else {
                val aliasValue = aliasParamsScreen?.alias?.alias?.trim()
                callDataFromService(aliasValue, aliasParamsScreen?.alias?.flux, true, false)
            }
        }
    }

    fun clickPrimaryButton(alias: String?) {
        aliasParamsScreen?.buttonPrimary?.let { button ->
            clickButtonTrack(button.id, aliasParamsScreen?.alias?.trackId)
            val flux = aliasParamsScreen?.alias?.flux
            // A request goes out only when the button has no deeplink, flux is non-null and alias
            // is non-null; with flux set but alias null nothing happens, and otherwise the
            // button's deeplink is emitted as is.
            if (button.deepLink.isNullOrEmpty() && flux != null) {
                alias?.let {
                    callDataFromService(it.trim(), aliasParamsScreen?.alias?.flux, false, false)
                }
            } else {
                deeplink.value = button.deepLink
            }
        }
    }

    /**
     * The deeplink parameter shadows the property, hence this.deeplink; trackData is passed only
     * when it has entries.
     */
    fun itemClicked(trackId: String?, deeplink: String?, trackData: HashMap<String, String>? = null) {
        if (!trackData.isNullOrEmpty()) {
            tracker.trackEvent(TAG, trackId, trackData)
        } else {
            tracker.trackEvent(TAG, trackId)
        }
        this.deeplink.postValue(deeplink)
    }

    /**
     * Tracks only when id passes isCompatible; action is added only when it also passes, so an
     * empty map may be sent.
     */
    private fun clickButtonTrack(id: String?, action: String?) {
        if (id != null && id.isCompatible()) {
            val trackData = HashMap<String, String>()
            if (action != null && action.isCompatible()) {
                trackData["action"] = action.toString()
            }
            tracker.trackEvent(trackId, id, trackData)
        }
    }

    /**
     * Blank ids are skipped; the event uses the screen trackId from init.
     */
    private fun clickButtonTrack(id: String) {
        if (id.isNotBlank()) {
            tracker.trackEvent(EventFactory.screenEvent(trackId, id))
        }
    }

    fun clickDialogPrimaryButton() {
        // Dialog buttons are tracked under the dialog's own trackId, and the deeplink is set only
        // when non-null.
        dialog.value?.buttonPrimary?.let { button ->
            dialog.value?.trackId?.let {
                tracker.trackEvent(EventFactory.screenEvent(it, button.id))
            }
            button.deepLink?.let {
                deeplink.value = it
            }
        }
    }

    fun clickDialogSecondaryButton() {
        dialog.value?.buttonSecondary?.let { button ->
            val postAliasRequest = aliasParamsScreen?.alias
            val flux = postAliasRequest?.flux
            dialog.value?.trackId?.let {
                tracker.trackEvent(EventFactory.screenEvent(it, button.id))
            }
            // A non-blank deeplink wins; otherwise, if flux is non-null, the last stored alias is
            // resent with both ignoreDuplicated and emptyValidation true.
            if (button.deepLink.isNullOrBlank().not()) {
                deeplink.value = button.deepLink
            } else {
                flux?.let {
                    callDataFromService(postAliasRequest?.alias, it, true, true)
                }
            }
        }
    }

    fun clickDialogCloseButton() {
        // Only tracks, under the screen trackId; the dialog LiveData is left unchanged.
        dialog.value?.buttonClose?.let { clickButtonTrack(it.id) }
    }

    fun trackDialogView() {
        dialog.value?.trackId?.let {
            if (it.isCompatible()) {
                // Each call generates a new random UUID for the view event.
                tracker.trackView(TrackingEventFactory.viewEvent(UUID.randomUUID().toString(), it, ""))
            }
        }
    }

    class AliasViewModelFactory(
        private val viewTimeMeasure: ElapsedTimer,
        private val tracker: Tracker,
        private val aliasService: AliasService
    ) : ViewModelFactory2 {
        /**
         * modelClass is ignored and an AliasViewModel is always built, so the unchecked cast fails
         * only where a caller uses it as another type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AliasViewModel(tracker, viewTimeMeasure, aliasService) as T
        }

        override fun getViewModelClass(): Class<*> {
            return AliasViewModel::class.java
        }
    }
}
