/*
 * Holds the profile screen's whole UI state in one data class. Every field has a default, so
 * ProfileState() stands for the state before any data arrives. ProfileLazyListBuilder reads
 * header, accounts, bottomActions and screenTrack from it, and a null section field leaves that
 * section out of the list.
 */
package com.mercadopago.android.moneyout.features.profile.presentation

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.profile.domain.models.BottomActions
import com.mercadopago.android.moneyout.features.profile.domain.models.DeletionAction
import com.mercadopago.android.moneyout.utils.compose.events.StateEvent
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType
import com.mercadopago.android.moneyout.utils.error.ErrorData

/**
 * The default for announcement is evaluated on each constructor call, so each instance built
 * without one gets its own new StateEvent.
 */
data class ProfileState(
    val header: ProfileResponse.Header? = null,
    val initialHeader: ProfileResponse.Header? = null,
    val accounts: ProfileResponse.Accounts? = null,
    val bottomActions: BottomActions? = null,
    val crowdingTexts: Map<String, String> = emptyMap(),
    val isFavorite: Boolean? = null,
    val showSnackBarWithType: SnackBarType? = null,
    val loadDataException: ErrorData? = null,
    val screenTrack: Track? = null,
    val modalData: DeletionAction? = null,
    val successMessage: String? = null,
    val backButton: ProfileResponse.BackButton? = null,
    val isSuggested: Boolean = false,
    val announcement: StateEvent<Unit?> = StateEvent()
)
