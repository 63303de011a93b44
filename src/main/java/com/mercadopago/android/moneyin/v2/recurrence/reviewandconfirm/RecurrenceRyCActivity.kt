/*
 * Shows a review-and-confirm screen for a recurrence. onCreate reads six settings from intent
 * extras or deep-link query parameters, falls back to RecurrenceDefaults, and asks
 * RecurrenceRyCViewModel to load them. The view model's state LiveData then drives the screen:
 * loading shows the progress bar, details mount a debin fragment, errors show a retryable error
 * view, and a message ends the flow. RecurrenceDefaults is shared static state that this screen
 * resets when it finishes with a result and flags on back press.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_common.r7
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceRyCBinding
import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceDefaults
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.RecurrenceRyCDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model.RecurrenceRyCDebinDto
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.viewmodel.DetailsState
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.viewmodel.DismissedState
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.viewmodel.ErrorState
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.viewmodel.LoadingState
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.viewmodel.MessageState
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.viewmodel.NetworkErrorState
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.viewmodel.RecurrenceRyCViewModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.ErrorScreen
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.NetworkErrorHandler

internal class RecurrenceRyCActivity : MoneyInBaseActivity() {

    /**
     * The layout is inflated against contentView without being attached. setContentView in
     * onCreate attaches the root, and that call is the first place the binding is used.
     */
    private val binding by lazy {
        RecurrenceRyCBinding.bind(layoutInflater.inflate(R.layout.moneyin_v2_activity_recurrence_review_and_confirm, contentView, false))
    }

    private val viewModel: RecurrenceRyCViewModel by viewModels()

    /**
     * These are filled once in onCreate and reused unchanged by every retry callback, so a retry
     * reloads with the same values.
     */
    private var frequencyType: FrequencyType? = null
    private var startDate: String? = null
    private var startHour: String? = null
    private var accountId: String? = null
    private var amount: Double? = null
    private var lastDayOfMonth: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showFullScreenProgressBar()
        supportActionBar?.hide()

        // For the string settings, an intent extra wins over the matching query parameter, and
        // RecurrenceDefaults fills in whatever is still null.
        frequencyType =
            FrequencyType.fromValue(intent.getStringExtra("frequency_type") ?: intent.data?.getQueryParameter("frequency_type"))
                ?: RecurrenceDefaults.defaultFrequencyType
        startDate = intent.getStringExtra("start_date") ?: intent.data?.getQueryParameter("start_date")
                ?: RecurrenceDefaults.defaultStartDate
        startHour = intent.getStringExtra("start_hour") ?: intent.data?.getQueryParameter("start_hour")
                ?: RecurrenceDefaults.defaultStartHour
        accountId = intent.getStringExtra("account_id") ?: intent.data?.getQueryParameter("account_id")
                ?: RecurrenceDefaults.defaultAccountId

        amount = intent?.data?.getQueryParameter("amount")?.toDoubleOrNull()
            ?: intent.getDoubleExtra("amount", RecurrenceDefaults.defaultAmount ?: 0.0)

        // toBooleanStrictOrNull accepts only the exact strings "true" and "false". A query value
        // like "TRUE" or "1" becomes null, so the code falls through to the extra, then
        // defaultLastDayOfMonth, then false.
        lastDayOfMonth = intent.data?.getQueryParameter("last_day_of_month")?.toBooleanStrictOrNull()
            ?: intent.getBooleanExtra("last_day_of_month", RecurrenceDefaults.defaultLastDayOfMonth ?: false)

        viewModel.state.observe(this) { uiState ->
            when (uiState) {
                is LoadingState -> {
                    showFullScreenProgressBar()
                }
                is DetailsState -> {
                    val details = uiState.model
                    // Only a debin details model mounts a fragment, and any other model leaves the
                    // screen unchanged. The DTO is passed as a Parcelable under the "debinRyCDto"
                    // key.
                    if (details is RecurrenceRyCDebinDto) {
                        val arguments = Bundle()
                        arguments.putParcelable("debinRyCDto", details)
                        supportFragmentManager.beginTransaction().setReorderingAllowed(true)
                            .add(R.id.recurrence_ryc_fragment_container, RecurrenceRyCDebinFragment::class.java, arguments).commit()
                    }
                }
                is MessageState -> {
                    r7.n(this, uiState.message, RESULT_SUCCESS)
                    // Clears the shared defaults so a later flow falls back to fresh values, then
                    // marks the dismiss event before closing.
                    RecurrenceDefaults.reset()
                    viewModel.dismissEvent.value = DismissedState
                    finish()
                }
                is ErrorState -> {
                    hideFullScreenProgressBar()
                    // The container is made visible before the error view is built inside it.
                    // Retry reruns loadRecurrence with the stored settings.
                    binding.errorViewRecurrenceRycContainer.visibility = View.VISIBLE
                    val errorScreen = ErrorScreen(
                        parent = binding.errorViewRecurrenceRycContainer,
                        retry = { viewModel.loadRecurrence(frequencyType, startDate, startHour, accountId, amount, lastDayOfMonth) },
                        title = uiState.title,
                        subtitle = uiState.message,
                        source = TAG
                    )
                    errorScreen.show()
                }
                is NetworkErrorState -> {
                    hideFullScreenProgressBar()
                    binding.errorViewRecurrenceRycContainer.visibility = View.VISIBLE
                    val networkError = NetworkErrorHandler(
                        parent = binding.errorViewRecurrenceRycContainer,
                        onButtonClick = {
                            viewModel.loadRecurrence(frequencyType, startDate, startHour, accountId, amount, lastDayOfMonth)
                        })
                    networkError.show()
                }
            }
        }

        viewModel.loadRecurrence(frequencyType, startDate, startHour, accountId, amount, lastDayOfMonth)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Recorded in the shared RecurrenceDefaults object rather than on this activity, after the
        // default back handling has run.
        RecurrenceDefaults.backPressed = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child result equal to RESULT_SUCCESS is passed back to the caller, whatever its
        // request code, and the shared defaults are cleared before finishing. Any other result
        // leaves this screen open.
        if (resultCode == RESULT_SUCCESS) {
            setResult(RESULT_SUCCESS)
            RecurrenceDefaults.reset()
            finish()
        }
    }

    private companion object {
        const val TAG = "RecurrenceRyCActivity"
        /**
         * This custom result code is passed with the message in the MessageState branch and
         * compared in onActivityResult.
         */
        const val RESULT_SUCCESS = 123
    }
}
