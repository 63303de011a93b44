/*
 * Adapts the crypto calculator screen to the peer-to-peer send-money flow. Its hooks send tracking
 * events when the amount picker loads, when an invalid amount is shown, when the currency is
 * swapped and when the user confirms. Each event carries the lowercase currency code, whether the
 * user is ambiguous, and the first account balance read from the view model's amount picker data.
 * On confirmation it packs the user, the manual input and the launching intent's icon into
 * SendCryptoData, then opens the next screen through a deeplink. The ambiguous-user case shows a
 * modal instead.
 */
package com.mercadopago.android.multiplayer.crypto.entities.sendmoney.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AmbiguousUserModalDialog
import com.mercadopago.android.multiplayer.crypto.dto.ManualInput
import com.mercadopago.android.multiplayer.crypto.dto.SendCryptoData
import com.mercadopago.android.multiplayer.crypto.entities.calculator.view.CryptoCalculatorActivity
import com.mercadopago.android.multiplayer.crypto.entities.calculator.viewmodel.CryptoCalculatorViewModel
import com.mercadopago.android.multiplayer.crypto.tracking.CryptoTracker
import com.mercadopago.android.multiplayer.crypto.tracking.CryptoTrackerImpl
import com.mercadopago.android.multiplayer.crypto.utils.CurrencyMapper

/**
 * Activity to handle the crypto send money flow.
 */
@StabilityInferred(parameters = 0)
class CryptoSendMoneyActivity : CryptoCalculatorActivity() {

    /**
     * Built on first use and then reused by every hook. Each hook casts it to CryptoTrackerImpl to
     * reach trackPath or trackWithFragment.
     */
    private val trackerLazy: Lazy<CryptoTracker> = lazy { CryptoTrackerImpl() }

    override fun getPrimaryButtonText(): String =
        resources.getString(StringResources.multiplayer_commons_continue)

    /**
     * The label is lowercased before it is sent. available_amount is null when the live data has
     * no value yet, when any step of the chain is null, or when the balance list is empty.
     */
    override fun onShowMessage(label: String) {
        (trackerLazy.value as CryptoTrackerImpl).trackPath(
            path = "/crypto/p2p/insert_invalid_amount",
            data = mapOf(
                "event_category" to "crypto",
                "event_label" to label.lowercase(),
                "multiple_account_shown" to if (isAmbiguousUser()) "yes" else "no",
                "crypto" to CurrencyMapper.mapToCurrencyCode(currency).lowercase(),
                "available_amount" to (viewModel as CryptoCalculatorViewModel).amountPickerInfoLiveData.value
                    ?.exchangeRateInformation?.accountBalance?.getOrNull(INITIAL_STATE)?.amount
            )
        )
    }

    override fun submitManualTransfer(manual: ManualInput, user: User?) {
        // With no user, nothing is tracked and there is no navigation.
        if (user == null) return
        (trackerLazy.value as CryptoTrackerImpl).trackPath(
            path = "/crypto/p2p/confirm_p2p_amount",
            data = mapOf(
                "available_amount" to (viewModel as CryptoCalculatorViewModel).amountPickerInfoLiveData.value
                    ?.exchangeRateInformation?.accountBalance?.getOrNull(INITIAL_STATE)?.amount,
                "amount" to manual.amount,
                "event_category" to "crypto",
                "event_label" to CurrencyMapper.mapToCurrencyCode(currency).lowercase(),
                "multiple_account_shown" to if (isAmbiguousUser()) "yes" else "no",
                "crypto" to CurrencyMapper.mapToCurrencyCode(currency).lowercase()
            )
        )

        // icon is null when the launching intent has no "icon" string extra.
        val data = SendCryptoData(
            user = user,
            manual = manual,
            icon = intent.extras?.getString("icon")
        )
        // Starts from the launching intent's extras so its values travel on to the next screen. A
        // new Bundle is used when the intent has none.
        val extras = intent.extras ?: Bundle()
        extras.putParcelable("crypto_data", data)
        // The receiving screen reads SendCryptoData under the "crypto_data" key.
        navigateToDeeplink("walletapp://mplayer/crypto_ryc", extras, BaseBindingActivity.TransitionType.STATIC)
    }

    /**
     * Screen-view event, sent through trackWithFragment rather than trackPath. Unlike the other
     * events it has no event_category or event_label.
     */
    override fun onAmountPickerLoaded() {
        (trackerLazy.value as CryptoTrackerImpl).trackWithFragment(
            path = "/crypto/p2p", data = mapOf(
                "multiple_account_shown" to if (isAmbiguousUser()) "yes" else "no",
                "crypto" to CurrencyMapper.mapToCurrencyCode(currency).lowercase(),
                "available_amount" to (viewModel as CryptoCalculatorViewModel).amountPickerInfoLiveData.value
                    ?.exchangeRateInformation?.accountBalance?.getOrNull(INITIAL_STATE)?.amount
            )
        )
    }

    /**
     * Here event_label holds the currency code, the same value as "crypto".
     */
    override fun onEventReceived() {
        (trackerLazy.value as CryptoTrackerImpl).trackPath(
            path = "/crypto/p2p/swap_currency",
            data = mapOf(
                "available_amount" to (viewModel as CryptoCalculatorViewModel).amountPickerInfoLiveData.value
                    ?.exchangeRateInformation?.accountBalance?.getOrNull(INITIAL_STATE)?.amount,
                "event_category" to "crypto",
                "event_label" to CurrencyMapper.mapToCurrencyCode(currency).lowercase(),
                "multiple_account_shown" to if (isAmbiguousUser()) "yes" else "no",
                "crypto" to CurrencyMapper.mapToCurrencyCode(currency).lowercase()
            )
        )
    }

    override fun showAmbiguousUserModal(modal: UserAmbiguousModal?) {
        // modal may be null and is passed on unchanged. The dialog is tagged with the send-money
        // path, not a crypto one.
        AmbiguousUserModalDialog(
            fragmentActivity = this,
            modal = modal,
            path = "/mplayer/send_money"
        ).showAmbiguousModal(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super runs first so that binding is ready before the container is made visible.
        super.onCreate(savedInstanceState)
        binding.sendMoneyContainer.visibility = View.VISIBLE
    }

    /** Class Constants */
    companion object {
        /**
         * Index into the accountBalance list, so available_amount always reports the first
         * balance.
         */
        private const val INITIAL_STATE = 0
    }
}
