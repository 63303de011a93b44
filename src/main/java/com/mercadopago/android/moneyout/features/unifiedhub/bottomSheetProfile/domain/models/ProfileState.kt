/*
 * Immutable UI state for the profile bottom sheet, built from the profile and history responses
 * plus display strings, error holders and a tracking event. Every property has a default, so
 * ProfileState() is a valid empty state and changes are made with copy(). Unset values are null,
 * except crowdingText (empty map), snackBarErrorMessage (a fresh EventHolder) and
 * isLocalDataCached (false).
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.utils.compose.events.EventHolder
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.HistoryResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse

/**
 * isFavorite is a nullable Boolean, so it can be null, true or false. The snackbar error comes in
 * two shapes: an EventHolder in snackBarErrorMessage and a plain String in
 * screenSnackBarErrorMessage.
 */
data class ProfileState(
    val header: ProfileResponse.Header? = null,
    val initialHeader: ProfileResponse.Header? = null,
    val accounts: ProfileResponse.Accounts? = null,
    val history: HistoryResponse? = null,
    val bottomActions: BottomActions? = null,
    val crowdingText: Map<String, String> = mapOf(),
    val isFavorite: Boolean? = null,
    val snackBarErrorMessage: EventHolder = EventHolder(),
    val historyTitle: String? = null,
    val screenSnackBarErrorMessage: String? = null,
    val errorException: Exception? = null,
    val closeIcon: String? = null,
    val closeIconDescription: String? = null,
    val isLocalDataCached: Boolean = false,
    val loadingDescription: String? = null,
    val screenTrack: Track? = null,
)
