/*
 * Resolves a recurrence's settings (frequency, start date and hour, account ids, amount,
 * end-of-month flag, workday) from intent extras, deep-link query parameters or saved
 * RecurrencePreferences. It packs them into RecurrenceFragmentParams, stores them with the tracker
 * on the fragment's companion, then adds the fragment to the layout container. When a child screen
 * returns result code 123, the activity passes that code back, clears the preferences and
 * finishes.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceReviewAndConfirmDebinV2Binding
import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model.RecurrenceFragmentParams

internal class RecurrenceRyCV2Activity : DamiBaseActivity() {

    lateinit var binding: RecurrenceReviewAndConfirmDebinV2Binding
    /**
     * Each stays null only when the intent, the URI and the preferences all lack it; amount and
     * lastDayOfMonth fall back to 0.0 and false instead.
     */
    private var frequencyType: FrequencyType? = null
    private var startDate: String? = null
    private var startHour: String? = null
    private var accountId: String? = null
    private var externalAccountId: String? = null
    private var amount: Double? = null
    private var lastDayOfMonth: Boolean? = null
    private var workday: Int? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code is ignored, so the activity stays open.
        if(resultCode == 123){
            setResult(resultCode)
            RecurrencePreferences.clear(true)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RecurrenceReviewAndConfirmDebinV2Binding.bind(layoutInflater.inflate(R.layout.moneyin_v2_activity_recurrence_review_and_confirm_debin_v2,
            contentView, false))
        setContentView(binding.root)
        this.binding = binding
        supportActionBar?.hide()
        // This must run before the lookups below, because each one falls back to a
        // RecurrencePreferences getter.
        RecurrencePreferences.init(this)

        // String values check the extra first, then the query parameter, then preferences.
        frequencyType = FrequencyType.findByType(intent.getStringExtra("type") ?: intent.data?.getQueryParameter("type"))
            ?: RecurrencePreferences.getFrequencyType()
        startDate = intent.getStringExtra("start_date") ?: intent.data?.getQueryParameter("start_date") ?: RecurrencePreferences.getSelectedDate()
        startHour = intent.getStringExtra("start_hour") ?: intent.data?.getQueryParameter("start_hour") ?: RecurrencePreferences.getSelectedHour()
        accountId = intent.getStringExtra("account_id") ?: intent.data?.getQueryParameter("account_id") ?: RecurrencePreferences.getAccountId()
        externalAccountId = intent.getStringExtra("external_account_id") ?: intent.data?.getQueryParameter("external_account_id") ?: RecurrencePreferences.getExternalAccountId()
        // Here the query parameter wins over the extra, the reverse of the string fields. With no
        // parameter, no extra and a null stored amount, the result is 0.0.
        amount = intent.data?.getQueryParameter("amount")?.toDoubleOrNull() ?: intent.getDoubleExtra("amount", RecurrencePreferences.getAmount() ?: 0.0)
        // toBooleanStrictOrNull accepts only exactly "true" or "false", so a value like "TRUE"
        // falls through to the extra.
        lastDayOfMonth = intent.data?.getQueryParameter("last_day_of_month")?.toBooleanStrictOrNull() ?: intent.getBooleanExtra("last_day_of_month", RecurrencePreferences.isEndOfMonth() ?: false)
        // A workday extra that isn't an integer, such as "abc", falls through to the query
        // parameter, then to preferences.
        workday = intent.getStringExtra("workday")?.toIntOrNull() ?: intent.data?.getQueryParameter("workday")?.toIntOrNull() ?: RecurrencePreferences.getWorkDay()

        val attrs = RecurrenceFragmentParams(
            frequencyType = frequencyType,
            startDate = startDate,
            startHour = startHour,
            accountId = accountId,
            externalAccountId = externalAccountId,
            amount = amount,
            lastDayOfMonth = lastDayOfMonth,
            workday = workday
        )
        // The fragment reads its tracker and params from its companion
        RecurrenceRyCV2Fragment.tracker = utilsHelper
        // Both companion fields are set before the fragment is created and committed, so it reads
        // this launch's values.
        RecurrenceRyCV2Fragment.initialAttrs = attrs
        val fragment = RecurrenceRyCV2Fragment()

        supportFragmentManager.commit {
            add(binding.recurrenceRycFragmentContainer.id, fragment)
        }
    }
}
