/*
 * Drives the secure-contact alias screen. Each public method launches a coroutine in
 * viewModelScope that calls the repository and reports each step as a ConsumableEvent status on
 * status, while buttonState carries whether the alias input is valid. getModifyAliasView and
 * modifyAlias share the fetchingHome flag and send a request only when they can switch it from
 * false to true; getModifyAliasView, modifyAlias and saveSecureContact all clear it in finally.
 * Every launch replaces job, and onCleared cancels whichever job was stored last.
 */
package com.quanerex.android.da_management.features.securecontacts.modifyalias.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.events.ConsumableEvent
import com.quanerex.android.da_management.commons.ui.activities.DaGenericViewModel
import com.quanerex.android.da_management.features.securecontacts.home.dto.Alias
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateSecureContactDto
import com.quanerex.android.da_management.features.securecontacts.modifyalias.dto.ModifyAliasDto
import com.quanerex.android.da_management.features.securecontacts.modifyalias.network.SecureContactModifyAliasRepository
import com.quanerex.android.da_management.features.securecontacts.modifyalias.viewmodel.status.SecureContactsModifyAliasStatus
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Both dependencies have defaults, so the view model can be built with no arguments; passing in an
 * AtomicBoolean shares the in-flight guard with whoever else holds it.
 */
class SecureContactsModifyAliasViewModel(
    private val repository: SecureContactModifyAliasRepository = SecureContactModifyAliasRepository(),
    private val fetchingHome: AtomicBoolean = AtomicBoolean(false)
) : DaGenericViewModel() {

    /**
     * Writable backing store for status; observers only get the read-only LiveData view.
     */
    private val currentAliasStatus: MutableLiveData<ConsumableEvent<SecureContactsModifyAliasStatus>> = MutableLiveData()
    val status: LiveData<ConsumableEvent<SecureContactsModifyAliasStatus>>
        get() = currentAliasStatus
    /**
     * Written in this class only through the _buttonState setter below.
     */
    val buttonState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds only the most recently launched coroutine, because each call overwrites it.
     */
    private var job: Job? = null

    // Assignments only publish to buttonState; the stored field is left untouched.
    private var _buttonState = false
        set(value) {
            buttonState.value = value
        }

    /**
     * Each caller passes its own path, so the Error status records which request failed.
     */
    private fun sendError(exception: Exception, path: String) {
        currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.Error(exception, path))
    }

    /**
     * A null contact, or a null or empty redirectLink, becomes an error event; only a non-empty
     * link produces OpenDeeplink.
     */
    private fun showCongrats(contact: UpdateSecureContactDto?) {
        if (contact?.redirectLink.isNullOrEmpty()) {
            sendError(
                CommonErrors.secureContactsCongratsNullError,
                "/accounts_admin/trusted_contacts/modify_alias/network_error"
            )
        } else {
            currentAliasStatus.value =
                ConsumableEvent(SecureContactsModifyAliasStatus.OpenDeeplink(contact?.redirectLink))
        }
    }

    fun getModifyAliasView(flowId: String) {
        job = viewModelScope.launch {
            try {
                // Dismissed is emitted before the guard check, so observers get it even when
                // another request is already running.
                currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.Dismissed)
                // If the flag is already true, no request is sent and the finally block emits Idle
                // straight away.
                if (fetchingHome.compareAndSet(false, true)){
                    currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.TrackServiceRequest("/accounts_admin/trusted_contacts/alias/request"))
                    val dto = repository.getModifyAliasView(flowId)
                    currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.AliasView(dto))
                }
            } catch (e: Exception) {
                sendError(e, "/accounts_admin/trusted_contacts/alias/network_error")
            } finally {
                // Runs whether or not this call set the flag, so the flag is cleared and Idle
                // follows on every exit, including after an error.
                fetchingHome.set(false)
                currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.Idle)
            }
        }
    }

    fun modifyAlias(contactId: String, alias: String) {
        job = viewModelScope.launch {
            try {
                // The button is disabled through buttonState and ButtonState(true) is emitted
                // before any request; finally emits ButtonState(false) on every exit.
                _buttonState = false
                currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.ButtonState(true))

                if (fetchingHome.compareAndSet(false, true)){
                    val dto = ModifyAliasDto(alias)
                    currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.TrackServiceRequest("/accounts_admin/trusted_contacts/modify_alias/request"))
                    val response = repository.modifyAlias(contactId, dto)
                    // A non-null errorMessage means the server rejected the alias: its text goes
                    // out with ButtonState(false, message), and UpdateAliasResponse is sent only
                    // when there is no message.
                    response.errorMessage?.let {
                        currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.ButtonState(false, it))
                    } ?: run {
                        currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.UpdateAliasResponse(response))
                    }
                }
            } catch (e: Exception) {
                sendError(e, "/accounts_admin/trusted_contacts/modify_alias/network_error")
            } finally {
                fetchingHome.set(false)
                currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.ButtonState(false))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the job stored last is cancelled; coroutines it replaced stay tied to
        // viewModelScope.
        job?.cancel()
    }

    fun saveSecureContact(flowId: String, userName: String, newSecureContact: Alias?) {
        job = viewModelScope.launch {
            try {
                _buttonState = false
                currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.ButtonState(true))

                // A null contact and a contact with a null id both lead to the same
                // secureContactsAliasIdNullError event.
                newSecureContact?.let {
                    newSecureContact.id?.let { id ->
                        currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.TrackServiceRequest("/accounts_admin/trusted_contacts/alias/request"))
                        val dto = repository.saveSecureContact(flowId, userName, id, newSecureContact.type)
                        dto.errorMessage?.let {
                            currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.ButtonState(false, it))
                        } ?: run {
                            // When there is no error message, the outcome depends on the redirect
                            // link handled by showCongrats.
                            showCongrats(dto)
                        }
                    } ?: run {
                        sendError(
                            CommonErrors.secureContactsAliasIdNullError,
                            "/accounts_admin/trusted_contacts/modify_alias/network_error"
                        )
                    }
                } ?: run {
                    sendError(
                        CommonErrors.secureContactsAliasIdNullError,
                        "/accounts_admin/trusted_contacts/modify_alias/network_error"
                    )
                }
            } catch (e: Exception) {
                sendError(e, "/accounts_admin/trusted_contacts/modify_alias/network_error")
            } finally {
                // Clears the shared flag on exit, as the other two request methods do.
                fetchingHome.set(false)
                currentAliasStatus.value = ConsumableEvent(SecureContactsModifyAliasStatus.ButtonState(false))
            }
        }
    }

    fun validateAlias(alias: String) {
        job = viewModelScope.launch {
            // The alias is trimmed before its length is checked: "  ab " trims to "ab", length 2,
            // giving false, while "abc" gives true.
            _buttonState = alias.isNotEmpty() && alias.trim().length >= MIN_LETTERS_ALIAS
        }
    }

    companion object {
        private const val MIN_LETTERS_ALIAS = 3
    }
}
