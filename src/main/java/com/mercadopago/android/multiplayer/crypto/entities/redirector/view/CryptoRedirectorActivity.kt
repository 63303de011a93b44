/*
 * Hands a contact off to the crypto send calculator. On create it sets up the toolbar, tracks the
 * view, observes the view model and starts a contact check built from query parameters. A
 * GoToCalculator event opens the calculator deep link with that user and closes this screen. Retry
 * runs the same check again. An activity result of 646 opens the calculator with selectedUser, and
 * any other result closes the screen.
 */
package com.mercadopago.android.multiplayer.crypto.entities.redirector.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.ActivityRedirectorBinding
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.crypto.entities.redirector.viewmodel.CryptoRedirectorViewModel
import com.mercadopago.android.multiplayer.crypto.entities.redirector.viewmodel.CryptoRedirectorViewModelFactory
import com.mercadopago.android.multiplayer.crypto.tracking.CryptoTracking

class CryptoRedirectorActivity : BaseBindingActivity<CryptoRedirectorViewModel>() {

    /**
     * Read only in onActivityResult; if it is null when result 646 arrives, nothing opens and the
     * screen stays open.
     */
    var selectedUser: User? = null
    /**
     * Inflated on first use by getContentView, and only touched on the main thread, so no lazy
     * locking is needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRedirectorBinding.inflate(layoutInflater) }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, CryptoRedirectorViewModelFactory())
            .get(CryptoRedirectorViewModel::class.java)

    override fun getContentView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        trackView()
        // Only GoToCalculator is acted on; every other event is ignored here.
        viewModel.event.observe(this, Observer { event ->
            when (event) {
                is CryptoRedirectorViewModel.Events.GoToCalculator -> openCalculator(event.user)
                else -> Unit
            }
        })
        checkContact()
    }

    override fun onRetry() {
        // Retry repeats the check with the same query parameters, since they come from the launch
        // URL.
        checkContact()
    }

    fun checkContact() {
        // Missing parameters become empty strings, except flow_id, which defaults to
        // "crypto_transfer".
        viewModel.executeContactCheck(
            getQueryParam("search_input") ?: "",
            getQueryParam("search_type") ?: "",
            getQueryParam("flow_id") ?: "crypto_transfer",
            getQueryParam("currency") ?: "",
        )
    }

    fun openCalculator(user: User) {
        // The calculator gets a one-item user list, plus currency and icon copied from this
        // screen's query parameters, which are null when absent.
        val users = arrayListOf(user)
        val bundle = Bundle().apply {
            putParcelableArrayList("users", users)
            putBoolean("ambiguous_user", user.userAmbiguous)
            putString("currency", getQueryParam("currency"))
            putString("icon", getQueryParam("icon"))
        }
        openUrlWithLauncher("exampleapp://mplayer.example/crypto_send_money_calculator", bundle, TransitionType.STATIC, null)
        // Finishing after launch takes the redirector off the back stack, so going back from the
        // calculator skips it.
        finish()
    }

    private fun trackView() {
        // contact_type is taken from search_type and is empty when that parameter is missing.
        MoneyTransferTracker.trackWithFragment(
            CryptoTracking(),
            "/crypto/p2p/calculator_redirector",
            hashMapOf("contact_type" to (getQueryParam("search_type") ?: ""))
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 646 continues to the calculator with the stored user
        if (resultCode == 646) {
            selectedUser?.let { openCalculator(it) }
        } else {
            // Any other result code, including a cancel, closes the redirector.
            finish()
        }
    }
}
