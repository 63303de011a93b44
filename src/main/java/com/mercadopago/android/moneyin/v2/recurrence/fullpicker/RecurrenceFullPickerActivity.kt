/*
 * Shows a recurrence picker screen: it works out which account and external account to use, saves
 * them as the preselected values, and asks the view model to fetch the picker configuration while
 * a progress bar is shown. Each id is taken from the intent extra, then the deep-link query
 * parameter, then the stored preference. The view model's status hides the progress bar, shows an
 * error toast or closes the screen with result 123. A child screen that returns result 123 also
 * closes this one.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.dami_ui_components.activities.DamiViewModelStoreOwner
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceFullPickerBinding
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.viewmodel.RecurrenceFullPickerViewModel

class RecurrenceFullPickerActivity : MoneyInBaseActivity() {

    /**
     * Set in onCreate; stays null when neither the extras, the link nor the preferences hold an
     * id.
     */
    internal var accountId: String? = null
    internal var externalAccountId: String? = null
    private val viewModelLazy = lazy {
        ViewModelProvider(DamiViewModelStoreOwner).get(RecurrenceFullPickerViewModel::class.java)
    }
    /**
     * Inflated against contentView without attaching; setContentView attaches the root.
     */
    private val bindingLazy = lazy { RecurrenceFullPickerBinding.bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_recurrence_full_picker, contentView, false)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
        supportActionBar?.hide()
        // Must run before the preselected values below are read or written.
        RecurrencePreferences.init(this)

        showProgressBar()

        // Precedence example: no extra and a link with ?account_id=A gives A even if a different
        // id is stored.
        accountId = intent.getStringExtra("account_id")
            ?: intent.data?.getQueryParameter("account_id")
                    ?: RecurrencePreferences.preselectedAccountId

        externalAccountId = intent.getStringExtra("external_account_id")
            ?: intent.data?.getQueryParameter("external_account_id")
                    ?: RecurrencePreferences.preselectedExternalAccountId

        // Only a resolved id overwrites the stored one, so a later launch without extras or a link
        // reuses it.
        accountId?.let {
            RecurrencePreferences.preselectedAccountId = it
        }
        externalAccountId?.let {
            RecurrencePreferences.preselectedExternalAccountId = it
        }

        viewModelLazy.value.liveStatus.observe(this) {
            when (it) {
                is RecurrenceFullPickerState.Success -> {
                    hideProgressBar()
                    // A null refreshSMS counts as false, so the screen stays open.
                    if (it.response.refreshSMS == true) {
                        setResult(123)
                        finish()
                    }
                }

                is RecurrenceFullPickerState.Error -> {
                    hideProgressBar()
                    // A null or empty message shows no toast.
                    if (!TextUtils.isEmpty(it.message)) {
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Either id may be null here.
        viewModelLazy.value.fetchFullPickerConfigurations(accountId, externalAccountId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A child screen that ends with result 123 closes this picker too
        if (resultCode == 123) {
            // The result is passed on whatever the request code was.
            setResult(resultCode)
            finish()
        }
    }

    companion object
}
