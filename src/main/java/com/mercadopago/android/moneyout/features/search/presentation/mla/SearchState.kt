/*
 * Holds the immutable screen state for a contact search, with nullable fields that default to null
 * so an empty state needs no arguments. Two copy-based builders fill it: one copies header and
 * top-bar configuration out of DashboardStaticData, the other copies the recent-contact and
 * phone-contact sections out of a BodyState. Each builder returns a new instance and leaves every
 * field it does not name as it was, so the two can be applied in either order without undoing each
 * other.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mla

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.PhoneContactsHeader
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.TopBar
import com.mercadopago.android.moneyout.features.dashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.dashboard.domain.models.DashboardStaticData
import com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.utils.compose.events.StateEvent
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType
import com.mercadopago.android.moneyout.utils.error.ErrorData

/**
 * Every change goes through copy, so callers swap in a whole new SearchState rather than mutating
 * one; deeplink defaults to an empty StateEvent, while isQueryFilterDone starts as false and
 * canTransferToNewAccount as true.
 */
data class SearchState(
    /**
     * Search state
     */
    val searchHint: String? = null,
    val searchQuery: String? = null,
    val sendQuery: String? = null,

    /**
     * Search action state
     */
    val searchActionTitle: String? = null,
    val searchActionIcon: String? = null,
    val searchActionTrack: Track? = null,
    val searchActionDescription: HashMap<String, String>? = null,

    /**
     * Recent contacts state
     */
    val recentSectionTitle: String? = null,
    val recentContacts: List<ProfileItem>? = null,

    /**
     * Contacts state
     */
    val contactsSectionTitle: String? = null,
    val contacts: List<ProfileItem>? = null,

    /**
     * Phone Contacts state
     */
    val phoneContacts: List<PhoneContactModel>? = null,
    val contactsPhoneContactTitle: String? = null,
    val deeplinkPhoneContact: String? = null,
    val iconPhoneContact: PhoneContactsHeader.Icon? = null,

    val searchErrorMessage: String? = null,
    val searchActionRowIsActive: Boolean? = null,
    val ocr: Header.OCR? = null,

    val loading: Boolean = false,
    val navIcon: TopBar.Action? = null,
    val phoneContactsDescription: String? = null,
    val searchDescription: HashMap<String, String>? = null,
    val searchRules: List<Header.Rules>? = null,
    val transferType: String? = null,
    val isQueryValidated: Boolean? = null,
    val instoreRedirectDeeplink: String? = null,
    val flow: String? = null,
    val isQueryFilterDone: Boolean? = false,

    val deeplink: StateEvent<String> = StateEvent(),
    val inputValue: String? = null,
    val exception: Exception? = null,
    val errorSnackBarData: ErrorData? = null,
    val showSnackBarWithType: SnackBarType? = null,
    val texts: Map<String, String>? = null,
    val canTransferToNewAccount: Boolean = true
) {
    // Walks staticData.header down to its nested header (search and searchAction) and to topBar; a
    // null at any level makes the matching field null, so these nine fields are overwritten with
    // null rather than kept. The response track is converted with toTrackFromResponse only when
    // one is present.
    fun withStaticData(staticData: DashboardStaticData) = this.copy(
        searchHint = staticData.header?.header?.search?.placeholder,
        searchActionTitle = staticData.header?.header?.searchAction?.text,
        searchActionIcon = staticData.header?.header?.searchAction?.icon,
        searchActionTrack = staticData.header?.header?.searchAction?.track?.let { track ->
            track.toTrackFromResponse()
        },
        searchActionDescription = staticData.header?.header?.searchAction?.description,
        ocr = staticData.header?.header?.search?.ocr,
        navIcon = staticData.header?.topBar?.backButton,
        searchDescription = staticData.header?.header?.search?.description,
        searchRules = staticData.header?.header?.search?.rules
    )

    // A null bodyState sets the recent-contact and phone-contact fields to null yet still marks
    // isQueryFilterDone as true; contacts and contactsSectionTitle are not touched here.
    fun withDashboardData(bodyState: BodyState?) = this.copy(
        // Recent Contacts
        recentSectionTitle = bodyState?.recentHeader?.searchTitle,
        recentContacts = bodyState?.recentContacts,
        // Phone Contacts
        contactsPhoneContactTitle = bodyState?.phoneContactsHeader?.header?.title,
        deeplinkPhoneContact = bodyState?.phoneContactsHeader?.deeplink,
        iconPhoneContact = bodyState?.phoneContactsHeader?.accountIcon,
        phoneContacts = bodyState?.phoneContacts,
        phoneContactsDescription = bodyState?.phoneContactsHeader?.description,
        isQueryFilterDone = true
    )
}
