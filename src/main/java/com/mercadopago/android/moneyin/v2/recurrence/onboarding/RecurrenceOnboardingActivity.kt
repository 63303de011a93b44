/*
 * Runs the recurrence onboarding screen: it inflates its layout, reads account_id and
 * external_account_id from intent extras or deep-link query parameters, and stores any found
 * values in RecurrencePreferences. It then observes the view model's liveStatus with
 * uiEventHandler and asks the view model to fetch the onboarding for those ids. When a launched
 * screen returns result code 123, the activity forwards that code and closes.
 */
package com.mercadopago.android.moneyin.v2.recurrence.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceOnboardingBinding
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.RecurrenceFullPickerFactory
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.viewmodel.RecurrenceOnboardingViewModel

class RecurrenceOnboardingActivity : MoneyInBaseActivity() {

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    var accountId: String? = null
    var externalAccountId: String? = null

    /**
     * The view model is obtained from DamiViewModelStoreOwner rather than from this activity, so
     * its scope is not tied to this activity's own store.
     */
    val viewModelLazy: Lazy<RecurrenceOnboardingViewModel> = lazy {
        ViewModelProvider(DamiViewModelStoreOwner).get(RecurrenceOnboardingViewModel::class.java)
    }

    val bindingLazy: Lazy<RecurrenceOnboardingBinding> =
        lazy {
            // Inflated with attachToRoot false; the root is attached only by the setContentView
            // call in onCreate.
            RecurrenceOnboardingBinding.bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_recurrence_onboarding, contentView, false))
        }

    val fullPickerLazy = lazy(RecurrenceFullPickerFactory(27))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
        supportActionBar?.hide()

        // Initialised with this context before the id assignments below write to the preferences.
        RecurrencePreferences.init(this)

        showProgressBar()

        // An intent extra takes precedence; the deep-link query parameter is the fallback, and the
        // value stays null when neither is present.
        accountId = intent.getStringExtra("account_id") ?: intent.data?.getQueryParameter("account_id")
        // The stored value is overwritten only when an id was supplied, so a null id keeps
        // whatever was stored before.
        accountId?.let { accountId ->
            RecurrencePreferences.accountId = accountId
        }

        externalAccountId = intent.getStringExtra("external_account_id") ?: intent.data?.getQueryParameter("external_account_id")
        externalAccountId?.let { externalAccountId ->
            RecurrencePreferences.externalAccountId = externalAccountId
        }

        // Observation starts before the fetch, and the fetch receives the ids even when they are
        // null.
        viewModelLazy.value.liveStatus.observe(this, this::uiEventHandler)
        viewModelLazy.value.fetchOnboarding(accountId, externalAccountId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // result code 123 closes the onboarding and passes the result on
        if (resultCode == 123) {
            // Only the code is forwarded; the returned data Intent is not passed on, and any other
            // result code leaves the activity open.
            setResult(resultCode)
            finish()
        }
    }
}
