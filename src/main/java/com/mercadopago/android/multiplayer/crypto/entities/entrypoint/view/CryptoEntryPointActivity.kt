/*
 * Entry screen of the crypto transfer flow: it records whether onboarding has been seen, asks the
 * view model to check the user for the currency in the query, and routes on the result. View-model
 * events go through a ViewStateDispatcher observing on this activity's lifecycle. When a launched
 * activity returns result code 646, the screen goes on to the contact list with currency, icon and
 * flow id; any other code closes it. onRetry repeats the check.
 */
package com.mercadopago.android.multiplayer.crypto.entities.entrypoint.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.ViewStateDispatcher
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.utils.CoachMarkPrefs
import com.mercadopago.android.multiplayer.crypto.databinding.CryptoEntryPointBinding
import com.mercadopago.android.multiplayer.crypto.entities.entrypoint.viewmodel.CryptoEntryPointViewModel
import com.mercadopago.android.multiplayer.crypto.entities.entrypoint.viewmodel.CryptoEntryPointViewModelFactory
import kotlin.LazyThreadSafetyMode

class CryptoEntryPointActivity : BaseBindingActivity<CryptoEntryPointViewModel>() {

    /**
     * NONE mode skips locking, so the binding must be touched only from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CryptoEntryPointBinding.inflate(layoutInflater)
    }

    override fun getContentView(): View {
        return binding.root
    }

    private fun checkFirstTimeOnboarding() {
        val context = baseContext
        // The read defaults to true when the key was never written, so the first visit reads true
        // and stores false, and every later visit reads false.
        val isFirstTime = CoachMarkPrefs.getPreferences(context).getBoolean("crypto_first_time_on_boarding", true)
        if (isFirstTime) {
            CoachMarkPrefs.getPreferences(context).edit().putBoolean("crypto_first_time_on_boarding", false).apply()
        }

        // The value read before the write is passed, so the first call sends true even though the
        // preference already says false.
        getViewModel<CryptoEntryPointViewModel>().fetchUserCheck(getQueryParam("currency"), isFirstTime)
    }

    private fun navigateToContactList(){
        val bundle = Bundle().apply {
            putString("currency", getQueryParam("currency"))
            putString("icon", getQueryParam("icon"))
            putString("money_flow", "crypto_transfer")
        }
        openUrlWithTransition("mercadopago://mplayer/crypto_contact_list", bundle, TransitionType.STATIC)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this exact code continues; any other, including a cancel, ends the flow here.
        if (resultCode == 646) {
            navigateToContactList()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is attached before checkFirstTimeOnboarding runs, so the events from that
        // first fetch are handled by the dispatcher.
        getViewModel<CryptoEntryPointViewModel>()
            .getEventLiveData()
            .observe(this, ViewStateDispatcher(this, 20))

        checkFirstTimeOnboarding()
        setupToolbar()
    }

    /**
     * A retry reads the preference again, which is false by then, so retries send isFirstTime as
     * false.
     */
    override fun onRetry() {
        checkFirstTimeOnboarding()
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, CryptoEntryPointViewModelFactory())[CryptoEntryPointViewModel::class.java]
    }

    companion object
}
