/*
 * Drives the secure-contacts home screen by running repository calls on the view-state holder's io
 * dispatcher and publishing each outcome as a SecureContactsHomeStatus through one LiveData. Each
 * operation posts a tracking status with a path before its request, then a result, deep link or
 * error status. The fetch and delete operations end by resetting to Idle. Status writes switch to
 * the main thread before setting the LiveData value. A successful delete triggers a refetch
 * without the loader, and an AtomicBoolean keeps overlapping fetches from starting.
 */
package com.quanerex.android.da_management.features.securecontacts.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.utils.STATUS_RESPONSE
import com.quanerex.android.da_management.features.securecontacts.home.dto.CallbackResponse
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateSecureContactDto
import com.quanerex.android.da_management.features.securecontacts.home.network.SecureContactsHomeRepository
import com.quanerex.android.da_management.features.securecontacts.home.viewmodel.status.SecureContactsHomeStatus
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All three dependencies can be passed in; the defaults build a repository, a cleared fetch flag
 * and a DefaultViewStateHolder whose io dispatcher runs every coroutine launched here.
 */
class SecureContactsViewModel(
    private val repository: SecureContactsHomeRepository = SecureContactsHomeRepository(),
    private val fetchingHome: AtomicBoolean = AtomicBoolean(false),
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
) : ViewModel() {
    /**
     * Starts with no value until the first status is set.
     */
    var currentHomeStatus = MutableLiveData<SecureContactsHomeStatus>()
    /**
     * Reads and writes go straight to the LiveData value; only setStatus writes it.
     */
    private var liveStatus: SecureContactsHomeStatus?
        get() = currentHomeStatus.value
        set(value) {
            currentHomeStatus.value = value
        }

    /**
     * Because withContext suspends until the write finishes, statuses posted in sequence from one
     * coroutine reach the LiveData in that order.
     */
    private suspend fun setStatus(
        status: SecureContactsHomeStatus,
    ) = withContext(Dispatchers.Main) {
        liveStatus = status
    }

    fun getSecureContactsSections(showLoader: Boolean) {
        viewModelScope.launch(dispatcher.io) {
            try {
                // The refresh that follows a successful delete passes false, so that refresh does
                // not post Empty.
                if (showLoader) {
                    setStatus(SecureContactsHomeStatus.Empty)
                }

                // Only one fetch is started at a time
                if (fetchingHome.compareAndSet(false, true)) {
                    setStatus(SecureContactsHomeStatus.TrackServiceRequest("/accounts_admin/trusted_contacts/request"))

                    val model = repository.getSecureContacts()
                    // When the model carries a first-use link, OpenDeeplink is posted before
                    // Success, so observers see both, in that order.
                    model.ftuLink?.let {
                        setStatus(SecureContactsHomeStatus.OpenDeeplink(it))
                    }

                    setStatus(SecureContactsHomeStatus.Success(model))
                }
            } catch (e: Exception) {
                setStatus(SecureContactsHomeStatus.Error(e,"/accounts_admin/trusted_contacts/network_error"))
            } finally {
                // Runs after success or failure, clearing the flag so a later call can fetch; Idle
                // is always the last status posted.
                fetchingHome.set(false)
                setStatus(SecureContactsHomeStatus.Idle)
            }
        }
    }

    fun deleteSecureContact(secureContactId: String) {
        viewModelScope.launch(dispatcher.io) {
            try {
                setStatus(SecureContactsHomeStatus.Empty)

                setStatus(SecureContactsHomeStatus.TrackServiceRequest("/accounts_admin/trusted_contacts/delete/request"))

                val result = repository.deleteSecureContact(secureContactId)
                setStatus(SecureContactsHomeStatus.DeletedContact(result))

                // Only a SUCCESS status refreshes the list; that refresh runs in its own
                // coroutine, so this method's Idle may arrive before the refresh's statuses.
                if (result.status == STATUS_RESPONSE.SUCCESS) {
                    getSecureContactsSections(false)
                }
            } catch (e: Exception) {
                setStatus(SecureContactsHomeStatus.Error(e,"/accounts_admin/trusted_contacts/delete/network_error"))
            } finally {
                setStatus(SecureContactsHomeStatus.Idle)
            }
        }
    }

    fun sendCallbackResponse(data: String) {
        viewModelScope.launch(dispatcher.io) {
            try {
                val callbackResponse = data.toCallbackResponse()
                val alias = callbackResponse?.account?.alias

                // Blank data, or a response without an alias or alias id, ends with no status
                // posted at all.
                if (alias == null || alias.id == null) return@launch

                setStatus(SecureContactsHomeStatus.TrackServiceRequest("/accounts_admin/trusted_contacts/add/request"))
                val dto = repository.sendSecureContact(alias.id, alias.type)
                showCongrats(dto)
            } catch (e: Exception) {
                setStatus(SecureContactsHomeStatus.Error(e,"/accounts_admin/trusted_contacts/add/network_error"))
            }
        }
    }

    private suspend fun showCongrats(updateSecureContactDto: UpdateSecureContactDto?) {
        // The safe call makes a null dto count as a missing link, so a null dto and a null or
        // empty link are all reported as modelDataNullError.
        if (updateSecureContactDto?.redirectLink.isNullOrEmpty()) {
            setStatus(SecureContactsHomeStatus.Error(CommonErrors.modelDataNullError, "/accounts_admin/trusted_contacts/add/network_error"))
        } else {
            setStatus(SecureContactsHomeStatus.OpenDeeplink(updateSecureContactDto?.redirectLink))
        }
    }

    /**
     * An empty string yields null without calling Gson; malformed JSON makes Gson throw, which the
     * caller reports as an add network error.
     */
    private fun String.toCallbackResponse(): CallbackResponse? =
        if (this.isNotEmpty()) Gson().fromJson(this, CallbackResponse::class.java) else null

    /**
     * Returns the Job so callers can wait on or cancel it; the coroutine only posts Loading.
     */
    fun hideBottomSheet(): Job = viewModelScope.launch(dispatcher.io) {
        setStatus(SecureContactsHomeStatus.Loading)
    }
}
