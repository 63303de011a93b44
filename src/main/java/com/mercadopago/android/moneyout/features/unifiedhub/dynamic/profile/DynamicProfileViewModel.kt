/*
 * Drives a profile screen's deletion, favorite and data-loading flows and reports outcomes as
 * one-shot ProfileState events on a single LiveData. Modal methods build a map of localized texts
 * on the calling thread and post it directly. Other entry points launch an IO coroutine that calls
 * a use case, maps the Either or Result2 outcome to a state with a filled-in message, and posts it
 * through setStatus. Two fields link calls: accountToDelete, set when the profile modal opens and
 * read when profile deletion ends, and deleteResponseTime, set when profile data loads and used to
 * delay the delete-recent publication.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bbpos.bbdevice.Y2
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataModel
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.models.DeleteModalType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.DynamicProfileUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.ProfileCardType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All data access and text lookup go through useCases, and each result reaches observers only as a
 * ConsumableEvent on status.
 */
@Suppress("LongParameterList")
class DynamicProfileViewModel(
    val useCases: DynamicProfileUseCases,
    val dispatcher: ViewStateHolder = DefaultViewStateHolder()
) : ViewModel() {

    /**
     * Account name from the last displayDeleteProfileModal call, or null if none was passed; it
     * decides how many placeholder values the profile deletion messages get.
     */
    private var accountToDelete: String? = null

    private val _status = MutableLiveData<ConsumableEvent<ProfileState>>()
    /**
     * Read-only view of _status for observers; wrapping each state in ConsumableEvent lets a state
     * be handled once.
     */
    var status: LiveData<ConsumableEvent<ProfileState>> = _status

    /**
     * Milliseconds to wait before publishing a profile deletion; null until getDynamicData loads a
     * model, so a deletion before that is published with no wait.
     */
    internal var deleteResponseTime: Long? = null

    private fun getCrowdInText(key: String): String =
        useCases.getCrowdingTextUseCase(key)

    /**
     * Either.Left leads to the success message and Either.Right to the error message, both filled
     * with nameAccount.
     */
    private suspend fun handleDeleteRecentAccount(
        response: Either<*, *>,
        nameAccount: String
    ) = when (response) {
        is Either.Left -> onSuccessDeleteAccountResponse(nameAccount)
        is Either.Right -> onErrorDeleteAccountResponse(nameAccount)
    }

    private suspend fun handleDeleteRecentProfile(response: Result2<*>, profileId: String) = when (response) {
        is Result2.Success2 -> {
            // Waits the configured response time before publishing the deletion
            deleteResponseTime?.let { delay(it) }
            // Sends the deleted profileId on the "mo:delete_recent" topic before the success state
            // is posted.
            DataDispatcher.publish(
                "mo:delete_recent",
                Y2.g("profileId", profileId)
            )
            onSuccessDeleteProfileResponse()
        }
        is Result2.Failure -> onErrorDeleteProfileResponse()
    }

    private suspend fun onErrorDeleteAccountResponse(nameAccount: String) {
        val errorMessageAccount = replacePlaceholders(
            getCrowdInText("deletion_account_snackbar_message_error"),
            nameAccount
        )
        setStatus(DeleteRecentAccountError(errorMessageAccount))
    }

    private suspend fun onErrorDeleteProfileResponse() {
        val profileName = useCases.getDynamicProfileNameLocalDataUseCase().orEmpty()
        // With accountToDelete "Savings" and profile name "Home", the values are ["Savings",
        // "Home"]; with no account they are just ["Home"], so the text gets one or two placeholder
        // values depending on how the modal was opened.
        val values = if (accountToDelete != null) listOf(accountToDelete!!, profileName) else listOf(profileName)

        val errorMessage = getCrowdInText("deletion_profile_snackbar_message_error")
        val errorMessageProfile = replacePlaceholders(errorMessage, *values.toTypedArray())
        setStatus(DeleteRecentProfileError(errorMessageProfile))
    }

    private suspend fun onSuccessDeleteAccountResponse(nameAccount: String) {
        val successAccountMessage = getCrowdInText("deletion_account_snackbar_message_success")
        val replaceMessageAccount = replacePlaceholders(successAccountMessage, nameAccount)

        setStatus(DeleteRecentAccountSuccess(replaceMessageAccount))
    }

    /**
     * Builds the same placeholder values as the error path but uses the success text key.
     */
    private suspend fun onSuccessDeleteProfileResponse() {
        val profileName = useCases.getDynamicProfileNameLocalDataUseCase().orEmpty()
        val values = if (accountToDelete != null) listOf(accountToDelete!!, profileName) else listOf(profileName)
        val successMessage = getCrowdInText("deletion_profile_snackbar_message_success")
        setStatus(DeleteRecentProfileSuccess(replacePlaceholders(successMessage, *values.toTypedArray())))
    }

    fun deleteRecentAccount(accountId: String, nameAccount: String) {
        viewModelScope.launch(context = Dispatchers.IO) {
            val profileId = useCases.getDynamicProfileIdLocalDataUseCase()
            // ProfileEmpty is posted after the profile id is read and before the remote call, so
            // observers get it before the result state.
            setStatus(ProfileEmpty)
            val response = useCases.deleteAccountInProfileUseCase(
                profileId,
                accountId
            )
            handleDeleteRecentAccount(response, nameAccount)
        }
    }

    fun deleteRecentProfile() {
        viewModelScope.launch(context = Dispatchers.IO) {
            // Here ProfileEmpty is posted before the profile id is read, the reverse of
            // deleteRecentAccount.
            setStatus(ProfileEmpty)
            val profileId = useCases.getDynamicProfileIdLocalDataUseCase()
            // Calls the repository behind deleteProfileUseCase directly instead of invoking the
            // use case.
            val response = useCases.deleteProfileUseCase.repository
                .deleteRemoteProfileById(profileId)
            handleDeleteRecentProfile(response, profileId)
        }
    }

    /**
     * Sets _status.value without switching threads, so LiveData requires this to be called on the
     * main thread.
     */
    fun displayDeleteAccountModal(accountId: String, title: String, singleItem: Boolean) {
        val profileName = useCases.getDynamicProfileNameLocalDataUseCase()

        val modalMap = mutableMapOf<String, String>(
            "deletion_confirmation_positive" to getCrowdInText("deletion_confirmation_positive"),
            "deletion_confirmation_negative" to getCrowdInText("deletion_confirmation_negative"),
            "deletion_confirmation_account_title" to replacePlaceholders(
                getCrowdInText("deletion_confirmation_account_title"),
                title
            )
        )

        // A single item adds a subtitle filled with the profile name, or an empty string if there
        // is none, and posts a modal without accountId; otherwise the modal carries accountId and
        // title and has no subtitle.
        if (singleItem) {
            modalMap["deletion_confirmation_account_subtitle"] = replacePlaceholders(
                getCrowdInText("deletion_confirmation_account_subtitle"),
                profileName.orEmpty()
            )
            _status.value = ConsumableEvent(ShowDeleteSingleAccountModal(modalMap))
        } else {
            _status.value = ConsumableEvent(ShowDeleteAccountModal(accountId, title, modalMap))
        }
    }

    fun displayDeleteProfileModal(modalType: DeleteModalType, accountName: String? = null) {
        // Overwritten on every call, so opening the modal without an account name clears any
        // earlier one.
        accountToDelete = accountName
        val profileName = useCases.getDynamicProfileNameLocalDataUseCase()
        val modalMap = mutableMapOf<String, String>(
            "deletion_confirmation_positive" to getCrowdInText("deletion_confirmation_positive")
        )

        // GROUPED adds the negative button, title and subtitle with the profile name;
        // SINGLE_BUTTON adds the loading text and a title with the account name; any other type
        // gets only the positive button text.
        if (modalType == DeleteModalType.GROUPED) {
            modalMap["deletion_confirmation_negative"] =
                getCrowdInText("deletion_confirmation_negative")
            modalMap["deletion_confirmation_profile_title"] =
                getCrowdInText("deletion_confirmation_profile_title")
            modalMap["deletion_confirmation_profile_subtitle"] = replacePlaceholders(
                getCrowdInText("deletion_confirmation_profile_subtitle"),
                profileName ?: ""
            )
        }

        if (modalType == DeleteModalType.SINGLE_BUTTON) {
            modalMap["deletion_confirmation_loading"] =
                getCrowdInText("deletion_confirmation_loading")

            modalMap["deletion_confirmation_profile_and_account_title"] = replacePlaceholders(
                getCrowdInText("deletion_confirmation_profile_and_account_title"),
                accountName ?: ""
            )
        }

        // Posted directly like the account modal, so the caller must be on the main thread.
        _status.value = ConsumableEvent(ShowDeleteProfileModal(modalMap, modalType))
    }

    fun getDynamicData(profileId: String?) {
        viewModelScope.launch(context = Dispatchers.IO) {
            // A null or empty id posts ProfileLoading and fetches nothing.
            if (profileId.isNullOrEmpty()) {
                setStatus(ProfileLoading)
                return@launch
            } else {
                setStatus(ProfileEmpty)
            }

            val result = useCases.getDynamicProfileDataUseCase.getProfileData(profileId)
            when (result) {
                is Either.Left -> {
                    // A Left holding null also falls back to ProfileLoading rather than an error.
                    val dynamicProfileData = result.value as DynamicDataModel?
                    if (dynamicProfileData != null) {
                        // Stored for later profile deletions, which wait this long before
                        // publishing.
                        deleteResponseTime = dynamicProfileData.deleteProfileResponseTime
                        setStatus(Success2(dynamicProfileData))
                    } else {
                        setStatus(ProfileLoading)
                    }
                }
                is Either.Right -> setStatus(ErrorEvent(result.value as Exception))
            }
        }
    }

    fun handleFavoriteState(
        structure: List<DelegationSource>,
        state: Boolean
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                // Collects the indices of ProfileCardType entries; for [header, card, card] this
                // gives [1, 2] and only index 1 is used.
                val position = structure.withIndex()
                    .filter {
                        it.value is ProfileCardType
                    }.map { it.index }

                // With no ProfileCardType, first() throws NoSuchElementException, which the catch
                // swallows so no state is posted.
                setStatus(OnErrorHandleLikeState(position.first(), state))
            } catch (exception: Exception) {
                // Errors are ignored
            }
        }
    }

    fun setFavoriteStatus(isFavorite: Boolean) {
        viewModelScope.launch(context = Dispatchers.IO) {
            val profileName = useCases.getDynamicProfileNameLocalDataUseCase().orEmpty()
            when (useCases.saveAccountFavoriteStateUseCase(
                useCases.getDynamicProfileIdLocalDataUseCase(),
                isFavorite
            )) {
                is Either.Left -> {
                    // The text key depends on whether the profile is being added to or removed
                    // from favorites.
                    val likedMessage = if (isFavorite) {
                        "added_favorite_profile_message_success"
                    } else {
                        "remove_favorite_profile_message_success"
                    }
                    setStatus(OnLikedProfile(replacePlaceholders(getCrowdInText(likedMessage), profileName)))
                }
                is Either.Right -> {
                    val errorMessage = if (isFavorite) {
                        "added_favorite_profile_message_error"
                    } else {
                        "remove_favorite_profile_message_error"
                    }
                    // The error state carries !isFavorite, the favorite value the UI had before
                    // this request.
                    setStatus(
                        OnErrorLikedProfile(
                            replacePlaceholders(getCrowdInText(errorMessage), profileName),
                            !isFavorite
                        )
                    )
                }
            }
        }
    }

    // Posts the state on the main thread
    private suspend fun setStatus(state: ProfileState) {
        // Keeps every coroutine-posted state on the main thread, because the callers run on
        // Dispatchers.IO and LiveData value assignment needs the main thread.
        withContext(Dispatchers.Main) {
            _status.value = ConsumableEvent(state)
        }
    }
}
