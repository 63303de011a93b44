/*
 * Turns network results and dashboard data into status values sent through setStatus, one small
 * suspend handler per dashboard piece. Result handlers branch on Either, with Left as the success
 * payload and Right as the exception. Data handlers branch on null or empty input. Some handlers
 * emit nothing for null input, and the empty filter case is handed to handledEmptyFilter. Three
 * handlers also change state: the stored bottom banner, the coach mark flag and the online flag in
 * TransferSessionRepository.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.extensions.ifNotEmpty
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.trackingEnabled
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerBottomInformation
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerItem
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.CoachMark
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.ExtraMethods
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.InitConfigModel
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.ModalCard
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardHeader
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DeleteAccountError
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.Filtered
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.NetworkError
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.SetUpLinks
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowBannerBottomInformation
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowBannerList
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowCoachMark
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowExtraMethods
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowModalNewbieUser
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.TimeoutState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.UnavailableState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ValidationState
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class TransferDashboardViewModel : ViewModel() {

    /**
     * TransferSessionRepository is referenced without a constructor call, so it is an object
     * declaration. The online flag written to it in handleConfigAndText is therefore shared with
     * every other user of that object.
     */
    private val transferSessionRepository = TransferSessionRepository

    /**
     * Set only when a banner is actually shown. Hiding the banner through a null value or an open
     * keyboard leaves the previous value in place.
     */
    private var bannerBottomInformation: BannerBottomInformation? = null

    /**
     * Reset to false each time a non-null coach mark list is shown. Nothing in this class sets it
     * to true.
     */
    private var isCoachmarkFinished = false

    /**
     * On success, the tracking flag is set and the texts are saved before handledHeaderResponse
     * runs. That call also receives the InitConfigModel. Any failure becomes a NetworkError.
     */
    private suspend fun handleApiHeaderResponse(response: Either<ApiResponse<*>, Exception>, initConfigModel: InitConfigModel) {
        when (response) {
            is Either.Left -> {
                // String.toBoolean ignores case, so "true" or "TRUE" gives true. "yes", "1", a
                // missing key or a null value all give false.
                trackingEnabled = response.value?.getConfigValue("is_crowdin_tracking_enabled")?.toBoolean() ?: false
                saveCrowdInTexts(response.value.texts)
                handledHeaderResponse(response.value, initConfigModel)
            }

            is Either.Right -> handleDashboardException(response.value)
        }
    }

    /**
     * Same steps as handleApiHeaderResponse for a typed dashboard header, but the success path
     * goes to handledDashboardResponse with no InitConfigModel.
     */
    private suspend fun handleApiResponse(response: Either<ApiResponse<TransferDashboardHeader>, Exception>) {
        when (response) {
            is Either.Left -> {
                trackingEnabled = response.value?.getConfigValue("is_crowdin_tracking_enabled")?.toBoolean() ?: false
                saveCrowdInTexts(response.value.texts)
                handledDashboardResponse(response.value)
            }

            is Either.Right -> handleDashboardException(response.value)
        }
    }

    // The bottom banner is hidden while the keyboard is visible.
    private suspend fun handleBannerBottomInformation(
        bannerBottomInformation: BannerBottomInformation?,
        isKeyboardVisible: Boolean = false
    ) {
        // Both a null banner and an open keyboard emit TimeoutState, so the two cases look the
        // same downstream.
        if (bannerBottomInformation == null || isKeyboardVisible) {
            setStatus(TimeoutState)
            return
        }
        this.bannerBottomInformation = bannerBottomInformation
        setStatus(ShowBannerBottomInformation(bannerBottomInformation))
    }

    private suspend fun handleBannerList(bannerList: List<BannerItem>) {
        // An empty list emits UnavailableState. A non-empty list is passed on unchanged inside
        // ShowBannerList.
        bannerList.ifNotEmpty(
            emptyAction = { setStatus(UnavailableState) },
            otherAction = { safeBannerList ->
                setStatus(ShowBannerList(safeBannerList))
            }
        )
    }

    private suspend fun handleCoachMark(coachMarkList: List<CoachMark>?) {
        // A null list emits no status. An empty but non-null list still emits ShowCoachMark.
        coachMarkList?.let {
            isCoachmarkFinished = false
            setStatus(ShowCoachMark(coachMarkList))
        }
    }

    private suspend fun handleConfigAndText(config: Map<String, String?>?, text: Map<String, String?>?) {
        // Missing config, a missing key or a null value gives null, not false. "false" gives
        // false, so isUserOnline can hold three values.
        val isOnline = config?.get("is_online_user")?.toBoolean()
        transferSessionRepository.isUserOnline = isOnline
        // Both maps are forwarded as given, nulls included.
        setStatus(SetUpLinks(config, text))
    }

    private suspend fun handleDashboardException(exception: Exception) {
        setStatus(NetworkError(exception))
    }

    /**
     * Unlike the other handlers, this one is internal. recentId is passed only on success, to
     * onDeleteAccountSuccess.
     */
    internal suspend fun handleDeleteResponse(response: Either<ApiResponse<Unit>, Exception>, recentId: String) {
        when (response) {
            is Either.Left -> onDeleteAccountSuccess(response.value, recentId)
            is Either.Right -> setStatus(DeleteAccountError(response.value))
        }
    }

    private suspend fun handleExtraMethods(extraMethod: ExtraMethods?) {
        // A null value emits ValidationState rather than being skipped.
        if (extraMethod == null) {
            setStatus(ValidationState)
        } else {
            setStatus(ShowExtraMethods(extraMethod))
        }
    }

    private suspend fun handleFilterResponse(
        favorite: Boolean,
        query: String,
        profileList: List<Profile>
    ) {
        // An empty result hands favorite and query to handledEmptyFilter. A non-empty result emits
        // Filtered and ignores both.
        if (profileList.isEmpty()) {
            handledEmptyFilter(favorite, query)
        } else {
            setStatus(Filtered(profileList))
        }
    }

    private suspend fun handleModalNewbieUser(modalCard: ModalCard?) {
        // A null card emits no status.
        modalCard?.let {
            setStatus(ShowModalNewbieUser(it))
        }
    }

    companion object
}
