/*
 * Defines the closed set of events the contact list view model sends to its screen. Since the
 * class is sealed, a when over it can cover every case without an else branch. Each event is a
 * data class, so two events with equal fields compare equal.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactListItem
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.Accounts
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedBottomSheet
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.HintsResponse

/**
 * Has the definitions of actions required to make this view to work
 */
sealed class UnifiedContactListAction {
    data class ShowInteractionScreen(val interactionScreen: InteractionScreen) : UnifiedContactListAction()
    /**
     * UserSelectionReceiver reads this user when it opens the calculator.
     */
    data class ShowUserInteractionScreen(val user: User) : UnifiedContactListAction()
    /**
     * Carries the accepted user along with the optional input type and input value.
     */
    data class ValidUser(val user: User, val inputType: String?, val inputData: String?) : UnifiedContactListAction()
    data class SetScreenData(val hintsResponse: HintsResponse) : UnifiedContactListAction()
    data class SetContactList(val contactListItems: List<ContactListItem>) : UnifiedContactListAction()
    /**
     * The message may be null, so a handler may have no text to show.
     */
    data class InvalidInput(val message: String?) : UnifiedContactListAction()
    data class ShowBottomSheet(val bottomSheet: UnifiedBottomSheet?) : UnifiedContactListAction()
    data class ShowAccountSelector(val bottomSheet: UnifiedBottomSheet?) : UnifiedContactListAction()
    data class ShowCalculator(val account: Accounts?) : UnifiedContactListAction()
    data class CallDeeplink(val deeplink: String?) : UnifiedContactListAction()
    /**
     * Both the status code and the detail may be null.
     */
    data class ShowErrorMessage(val statusCode: Int?, val detail: String?) : UnifiedContactListAction()
}
