/*
 * Crypto version of the base contact-list screen, filling its hooks with titles, help and tracking
 * values and a bottom sheet, and handling the chosen contact. Choosing a user sends the incoming
 * extras plus that user to the send-money calculator route and closes the sheet. The view model
 * comes from CryptoContactListViewModelFactory, which wires in the crypto contact check and
 * recent-contacts use cases.
 */
package com.mercadopago.android.multiplayer.crypto.entities.contactlist.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.bottomsheet.BottomSheetData
import com.mercadopago.android.multiplayer.commons.entities.basecontactlist.view.BaseContactListActivity
import com.mercadopago.android.multiplayer.commons.utils.ContactListUiFactory
import com.mercadopago.android.multiplayer.crypto.CryptoStrings
import com.mercadopago.android.multiplayer.crypto.entities.contactlist.viewmodel.CryptoContactListViewModel
import com.mercadopago.android.multiplayer.crypto.entities.contactlist.viewmodel.CryptoContactListViewModelFactory
import com.mercadopago.android.multiplayer.crypto.tracking.CryptoTracking
import com.mercadopago.android.multiplayer.crypto.utils.CurrencyMapper

class CryptoContactListActivity : BaseContactListActivity<CryptoContactListViewModel>() {

    private val cryptoTracking : CryptoTracking = CryptoTracking()

    override fun getContentView(): View {
        return binding.root
    }

    override fun getTrackingContext(): String {
        return "crypto-contact-permission"
    }

    override fun getBottomSheetData(): BottomSheetData {
        // Arguments are positional: the title, a continue action, and a search bottom sheet bound
        // to the layout's search field, with null in the other three slots.
        val bottomSheetData = BottomSheetData(getString(CryptoStrings.crypto_title_bottom_sheet),
            null,
            ContactListUiFactory.createContinueAction(this),
            null,
            null,
            ContactListUiFactory.createSearchBottomSheet(this, binding.flagged.searchText))
        return bottomSheetData
    }

    override fun getErrorTitle(): String {
        return "82"
    }

    override fun getContactsSource(): String {
        return "crypto"
    }

    override fun getHelpTitle(): String {
        return getString(CryptoStrings.crypto_title_context_help)
    }

    override fun getHelpContext(): String {
        return "24345"
    }

    override fun getTitleText(): String {
        return getString(CryptoStrings.crypto_send_money_title_bar)
    }

    /**
     * A null user does nothing, and email and phone are never read here.
     */
    override fun onUserContactAdded(user: User?, email: String?, phone: String?) {
        user?.let {
            // Reuses the extras this screen was opened with, such as the currency, icon and
            // money_flow that the entry point sends, so they reach the calculator; a new Bundle is
            // used when there are none.
            val bundle = intent.extras ?: Bundle()

            // The single user is wrapped in a one-element ArrayList because the key is stored as a
            // parcelable list.
            bundle.putParcelableArrayList("users", kotlin.collections.ArrayList(listOf(user)))
            bundle.putBoolean("ambiguous_user", user.userAmbiguous)
            openUrlWithTransition("mercadopago://mplayer/crypto_send_money_calculator", bundle, BaseBindingActivity.TransitionType.STATIC)
            // The sheet is dismissed after navigation is requested, so it does not stay open
            // behind the calculator.
            bottomSheet.dismiss()
        }
    }

    override fun onInputSubmitted(input: String) {
    }

    override fun onBottomSheetOpened() {
    }

    override fun onSearchStarted() {
    }

    override fun initViews() {
        // A missing currency extra becomes an empty string before it is mapped to a code.
        val currency = intent.extras?.getString("currency") ?: ""
        val cryptoCode = CurrencyMapper.mapToCurrencyCode(currency)
        cryptoTracking.trackWithFragment("/crypto/p2p/contact_picker")
    }

    override fun onAddContactFinished() {
    }

    /**
     * Going through ViewModelProvider with the factory means a recreated activity gets the same
     * view model instance back.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, CryptoContactListViewModelFactory())[CryptoContactListViewModel::class.java]
    }
}
