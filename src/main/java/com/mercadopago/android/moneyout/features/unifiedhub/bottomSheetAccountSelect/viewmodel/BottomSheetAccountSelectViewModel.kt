/*
 * Drives an account-selection bottom sheet by turning incoming string maps or JSON into navigation
 * actions, which it publishes as one-shot events. Every action goes through setStatus, which
 * switches to the main dispatcher before writing the LiveData, so callers can launch on IO and
 * still deliver on the main thread. Flows that leave the sheet emit Close and then
 * NavigateToDeeplink within one coroutine, so observers receive them in that order. Sheet
 * visibility and a model are kept apart in StateFlows, and visibility starts as true.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetAccountSelect.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.d0
import com.google.gson.Gson
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetAccountSelect.domain.AccountSelectAction
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BottomSheetAccountSelectViewModel(private val dispatcherProvider: ViewStateHolder = DefaultViewStateHolder()) : ViewModel() {
    private val _status = MutableLiveData<ConsumableEvent<AccountSelectAction>>()
    private val _isBottomSheetVisible = MutableStateFlow(true)
    val isBottomSheetVisible: StateFlow<Boolean> = _isBottomSheetVisible.asStateFlow()
    private val _bottomSheetModel = MutableStateFlow<Any?>(null)
    val bottomSheetModel: StateFlow<Any?> = _bottomSheetModel.asStateFlow()

    var data: HashMap<String, String>? = null

    /**
     * setValue must run on the main thread, and withContext provides that. Because the call
     * suspends until the value is set, two calls in a row each set their own value instead of
     * being merged, as postValue could do.
     */
    private suspend fun setStatus(status: AccountSelectAction) {
        withContext(Dispatchers.Main) {
            _status.value = ConsumableEvent(status)
        }
    }

    fun getStatus(): LiveData<ConsumableEvent<AccountSelectAction>> =  _status

    /**
     * Returns null when data is null, has no USER entry, or Gson yields null. Otherwise it returns
     * the parsed user with one contact field filled in from the identification entry. Malformed
     * JSON makes Gson throw to the caller.
     */
    fun getUserFromData(data: HashMap<String, String>?): User? {
        val userJson = data?.get(USER)
        userJson?.let { json -> return Gson().fromJson(json, User::class.java)?.apply {
            // identification has the form "<type>:<value>"
            val identification = data?.get("identification")?.let {it.split(":")}
            // For "Celular:555" the split gives ["Celular","555"], so phoneNumber becomes "555".
            // With no colon, first and last are both the whole string.
            val typeInclude = identification?.first()
            val value = identification?.last()
                id = id.toString()
                firstName = firstName
                lastName = lastName
                authorizedPayment = if (authorizedPayment) true else false
                // The match is exact and case-sensitive. Any other type, or a missing
                // identification, leaves phone and email as Gson parsed them.
                if (typeInclude == PHONE) {
                    phoneNumber = value
                } else if (typeInclude == EMAIL){
                    email = value
                }
            }
        }
        return null
    }

    fun navigateToDeeplink(data: HashMap<String, String>) {
        // A missing DEEPLINK key makes the method return without emitting anything. This action
        // carries no bundle.
        val action = AccountSelectAction.NavigateToDeeplink(data[DEEPLINK] ?: return, null)
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(action)
        }
    }

    fun onGoToGenericModalFromInteractionScreen(interactionScreenJson: String) {
        try {
            // The !! turns a null parse result into an exception. That exception and any parse
            // failure both end in the catch block, which emits Cancel instead of navigating.
            val interactionScreen = Gson().fromJson(interactionScreenJson, InteractionScreen::class.java)!!
            val configId = d0.c(interactionScreen)
            // configId becomes the value of the config query parameter in the modal deeplink.
            val genericModalDeeplink = "$GENERIC_MODAL_DEEPLINK=$configId"
            viewModelScope.launch(Dispatchers.IO) {
                setStatus(AccountSelectAction.Close)
                setStatus(AccountSelectAction.NavigateToDeeplink(genericModalDeeplink, null))
            }
        } catch (e: Exception) {
            viewModelScope.launch(Dispatchers.IO) {
                setStatus(AccountSelectAction.Cancel)
            }
        }
    }

    /**
     * A null user emits nothing.
     */
    fun onGoToUnifiedSendMoney(user: User?) {
        user?.let { it ->
            val data = Bundle()
            val recipientsList = ArrayList<User>().apply { add(it) }
            data.putParcelableArrayList("users", recipientsList)
            data.putBoolean("ambiguous_user", user.userAmbiguous)
            data.putBoolean("authorized_payment", user.authorizedPayment)
            data.putString("money_flow", "edd_contact_check")
            data.putString("discovery_interaction_screen_cause", user.interactionScreen?.trackCause)
            data.putString("collector_id", user.id)
            val deepLink = user.redirect?.deeplink
            // A missing or blank redirect falls back to the calculator deeplink and carries the
            // bundle. A redirect deeplink is used as it is, and the bundle is dropped.
            if (deepLink.isNullOrBlank()) {
                viewModelScope.launch(Dispatchers.IO) {
                    setStatus(AccountSelectAction.Close)
                    setStatus(AccountSelectAction.NavigateToDeeplink(
                        "mercadopago://mplayer/unified_send_money_calculator",
                        data
                    ))
                }
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    setStatus(AccountSelectAction.Close)
                    setStatus(AccountSelectAction.NavigateToDeeplink(
                        deepLink,
                        null
                    ))
                }
            }
        }
    }

    fun updateBottomSheetState(showBottomSheet: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // StateFlow keeps only the latest value, so setting the value it already holds
                // does not notify collectors again.
                _isBottomSheetVisible.value = showBottomSheet
            }
        }
    }

    companion object {
        const val DEEPLINK = "deeplink"
        const val USER = "user"
        const val PHONE = "Celular"
        const val EMAIL = "Email"
        const val GENERIC_MODAL_DEEPLINK = "mercadopago://da-components/modal/full?config"
    }
}
