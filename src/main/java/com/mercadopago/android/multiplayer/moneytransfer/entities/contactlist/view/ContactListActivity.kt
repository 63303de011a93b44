/*
 * Configures the shared contact list screen for sending money. It supplies the titles, fixed
 * identifier strings, bottom sheet content and view model that BaseContactListActivity asks for,
 * and it answers the base class's callbacks by tracking paths. One SendMoneyTracker serves both
 * the tracking done here and the view model built in createViewModel. When a contact is added, the
 * user is redirected to the send money flow and the bottom sheet is then dismissed.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.contactlist.view

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.bottomsheet.BottomSheetData
import com.mercadopago.android.multiplayer.commons.entities.basecontactlist.view.BaseContactListActivity
import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.commons.tracking.sendmoney.SendMoneyTracker
import com.mercadopago.android.multiplayer.commons.utils.ContactListUiFactory
import com.mercadopago.android.multiplayer.moneytransfer.MoneyTransferIds
import com.mercadopago.android.multiplayer.moneytransfer.entities.contactlist.viewmodel.ContactListViewModel
import com.mercadopago.android.multiplayer.moneytransfer.entities.contactlist.viewmodel.ContactListViewModelFactory
import com.mercadopago.android.multiplayer.moneytransfer.utils.MoneyTransferIntentUtils

internal class ContactListActivity : BaseContactListActivity<ContactListViewModel>() {

    /**
     * Passed to the view model through its factory, so both report through this same tracker
     * instance.
     */
    private val sendMoneyTracker = SendMoneyTracker()

    override val contentView: View
        get() = binding.root

    override val titleText: String
        get() = getString(MoneyTransferIds.moneytransfer_send_money_title_bar)

    /**
     * This value and the next ones are fixed literals, not resources, and are handed to the base
     * class unchanged.
     */
    override val errorTitle: String
        get() = "02"

    override val contactsSource: String
        get() = "send_money"

    override val helpTitle: String
        get() = getString(MoneyTransferIds.moneytransfer_title_context_help)

    override val helpContext: String
        get() = "16817"

    override val trackingContext: String
        get() = "money-transfer-contact-permission"

    /**
     * Rebuilt on every access, so the search bottom sheet gets the search text current at that
     * moment.
     */
    override val bottomSheetData: BottomSheetData
        get() {
            val searchText = binding.flagged.searchText
            return BottomSheetData(
                getString(StringResources.multiplayer_commons_add_user),
                null,
                ContactListUiFactory.createContinueAction(this),
                null,
                null,
                ContactListUiFactory.createSearchBottomSheet(this, searchText)
            )
        }

    override fun onUserContactAdded(user: User?, name: String?, alias: String?) {
        // Redirects before dismissing the sheet. It passes the user, name and alias, plus "03" and
        // null for the remaining arguments.
        MoneyTransferIntentUtils.redirectToSendMoney(this, user, name, alias, null, "03", null, null, null)
        bottomSheet.dismiss()
    }

    /**
     * Only tracks the contact picker path. No views are set up here.
     */
    override fun initViews() {
        MoneyTransferTracker.trackPathOnly(sendMoneyTracker, "/mplayer/send_money/contact_picker")
    }

    override fun onBottomSheetOpened() {
        MoneyTransferTracker.trackPathOnly(sendMoneyTracker, "/mplayer/send_money/bottom_sheet")
    }

    /**
     * The submitted input is not used. Only the continue event is tracked.
     */
    override fun onInputSubmitted(input: String) {
        MoneyTransferTracker.trackPath(sendMoneyTracker, "/mplayer/send_money/bottom_sheet/continue")
    }

    override fun onSearchStarted() {
        MoneyTransferTracker.trackPath(sendMoneyTracker, "/mplayer/send_money/contact_picker/add_new_contact")
    }

    /**
     * Tracks the invalid nickname path each time adding a contact finishes.
     */
    override fun onAddContactFinished() {
        MoneyTransferTracker.trackPath(sendMoneyTracker, "/mplayer/send_money/contact_picker/invalid_nickname")
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider returns the instance already held for this activity if one exists. The
        // factory, and the tracker passed to it, are used only when the view model is first
        // created.
        return ViewModelProvider(this, ContactListViewModelFactory(sendMoneyTracker))[ContactListViewModel::class.java]
    }
}
