/*
 * Holds the screen state for a search view as an immutable value that is rebuilt by copying. The
 * two builder methods each return a new instance through copy. withStaticData fills the header,
 * search field, action rows and top bar from a DashboardStaticData. withContent fills the
 * recent-contacts and phone-contacts sections from a BodyState. Because the two methods write
 * disjoint sets of fields, applying one never undoes what the other set, in either order. Fields
 * neither method touches, such as contacts, searchQuery, loading or the event holders, keep
 * whatever value the caller gave them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import android.content.Context
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.utils.compose.events.EventHolder
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.PhoneContactsHeader
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.AmbiguityBottomSheetData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.DashboardStaticData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.EventSnackbar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedBottomSheet
import java.util.HashMap

/**
 * Almost every field is nullable and defaults to null, which stands for "not provided". The
 * exceptions are loading, which defaults to false; hasPermission, which defaults to true; and the
 * two EventHolder fields, which start as new holders. context is the only var, so it is the one
 * field that can change on an existing instance. copy passes object fields such as EventHolder or
 * context to the new state by reference, so old and new states share them.
 */
data class SearchState(
    val searchHint: String? = null,
    val searchQuery: String? = null,
    val sendQuery: String? = null,
    val searchActionTitle: String? = null,
    val searchActionIcon: String? = null,
    val searchActionIconDisabled: String? = null,
    val searchActionTrack: Track? = null,
    val searchActionDescription: HashMap<String, String>? = null,
    val buttonActionTitle: String? = null,
    val buttonActionIcon: String? = null,
    val buttonActionDeeplink: String? = null,
    val buttonActionTrack: Track? = null,
    val recentSectionTitle: String? = null,
    val recentContacts: List<ProfileItem>? = null,
    val contactsSectionTitle: String? = null,
    val contacts: List<ProfileItem>? = null,
    val snackBarErrorMessage: String? = null,
    val snackBarSuccessMessage: String? = null,
    val phoneContacts : List<PhoneContactModel>? = null,
    val contactsPhoneContactTitle : String? = null,
    val deeplinkPhoneContact : String? = null,
    val iconPhoneContact : PhoneContactsHeader.Icon? = null,
    val searchErrorMessage: String? = null,
    val searchActionRowIsActive: Boolean? = null,
    val ocr : Header.OCR? = null,
    val loading: Boolean = false,
    val navIcon: TopBar.TopBarItem? = null,
    val phoneContactsDescription : String? = null,
    val searchDescription: HashMap<String, String>? = null,
    val searchRules: List<Header.Rules>? = null,
    val transferType: String? = null,
    val isQueryValidated: Boolean? = null,
    val instoreRedirectDeeplink: String? = null,
    val flow: String? = null,
    val ambiguityBottomSheetData: AmbiguityBottomSheetData? = null,
    val showAmbiguityBottomSheetData: EventHolder = EventHolder(),
    val hasPermission: Boolean = true,
    val deeplink: EventHolder = EventHolder(),
    val inputValue: String? = null,
    val exception: Exception? = null,
    val snackBarException: SnackBarUxError? = null,
    val interactionScreen: InteractionScreen? = null,
    val hierarchyFilterEnabled : Boolean? = null,
    val searchTitle: String? = null,
    val searchActionDeeplink: String? = null,
    val topBarFaq: TopBar.TopBarItem? = null,
    var context: Context? = null,
    val unifiedBottomSheet: UnifiedBottomSheet? = null,
    val eventSnackbar: EventSnackbar? = null
) {
    // Every assignment goes through a safe call on content, so passing null clears all eight
    // fields rather than keeping their previous values. For example, if a state already has
    // recentContacts loaded, withContent(null) returns a state whose recentContacts is null. In
    // the same way, a BodyState without a phoneContactsHeader nulls the title, deeplink, icon and
    // description of the phone-contacts section.
    fun withContent(content: BodyState?): SearchState {
        return this.copy(
            recentContacts = content?.recentContacts,
            contactsPhoneContactTitle = content?.phoneContactsHeader?.header?.title,
            deeplinkPhoneContact = content?.phoneContactsHeader?.deeplink,
            iconPhoneContact = content?.phoneContactsHeader?.accountIcon,
            phoneContactsDescription = content?.phoneContactsHeader?.description,
            phoneContacts = content?.phoneContacts,
            recentSectionTitle = content?.recentHeader?.searchTitle,
            hierarchyFilterEnabled = content?.hierarchyFilterEnabled
        )
    }

    // staticData itself must be non-null, but its header is optional. If the header is missing,
    // all seventeen assigned fields become null, even where they held values before.
    fun withStaticData(staticData: DashboardStaticData): SearchState {
        // This is the inner header nested inside staticData.header. navIcon and topBarFaq do not
        // read from it; they read topBar from the outer staticData.header.
        val header = staticData.header?.header
        // Track data is converted with toTrackFromResponse only when a response track is present;
        // otherwise the track field stays null. topBarFaq takes the first top-bar item, and
        // getOrNull returns null on an empty list instead of throwing. So items [a, b] give a, and
        // an empty list gives null.
        return this.copy(
            searchActionTitle = header?.searchAction?.text,
            searchActionIcon = header?.searchAction?.icon,
            searchActionIconDisabled = header?.searchAction?.iconDisabled,
            searchActionTrack = header?.searchAction?.track?.toTrackFromResponse(),
            searchActionDescription = header?.searchAction?.description,
            searchHint = header?.search?.placeholder,
            buttonActionTitle = header?.buttonAction?.title,
            buttonActionIcon = header?.buttonAction?.icon,
            buttonActionDeeplink = header?.buttonAction?.deeplink,
            buttonActionTrack = header?.buttonAction?.track?.toTrackFromResponse(),
            ocr = header?.search?.ocr,
            navIcon = staticData.header?.topBar?.backButton,
            searchDescription = header?.search?.description,
            searchRules = header?.search?.rules,
            searchTitle = header?.title,
            searchActionDeeplink = header?.searchAction?.deeplink,
            topBarFaq = staticData.header?.topBar?.items?.getOrNull(0)
        )
    }
}
