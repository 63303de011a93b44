/*
 * Reacts to state emitted for the recurrence calendar screen, and its type code decides whether
 * each value is read as a CalendarState or a FrequenciesState. Implementing Function1 lets an
 * instance be passed wherever a one-argument callback returning Unit is expected. Calendar states
 * lead to the activity's setViews, an error display or the progress view. Frequency states build
 * the content of the frequency list bottom sheet and point its continue button at the click
 * listener's DONE code. They also switch the recurrent switch between enabled and disabled,
 * resetting the frequency section after empty or failed loads. All effects go through state held
 * on RecurrenceCalendarActivity, such as its bindings and selectedFrequency.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.switchandes.type.AndesSwitchType
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.AuthenticationErrorAction2
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorWithBuilder
import com.mercadopago.android.moneyout.databinding.FrequencyListBinding
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.CalendarState
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesState
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequencyAdapter

/**
 * Each instance handles one kind of state. A value of the wrong type, or null, makes the cast in
 * invoke throw.
 */
class RecurrenceEventHandler(
    val activity: RecurrenceCalendarActivity,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (type) {
            VIEW_MODE_HANDLER -> {
                // The cast expects the caller to deliver only CalendarState values to a handler
                // built with VIEW_MODE_HANDLER.
                val models = it as CalendarState
                when (models) {
                    is CalendarState.Ready -> {
                        activity.setViews(models.apiResponse)
                    }
                    is CalendarState.NetworkError -> {

                        // A network error goes to R4.h with the exception wrapped as traceable, or
                        // null when there is none, and DispatchingLambda code 13. Nothing is shown
                        // when contentView is null.
                        activity.contentView?.let { v ->
                            R4.h(
                                v, (models).exception?.let { t ->
                                    toTraceableError(t)
                                },
                                DispatchingLambda(models, activity, 13)
                            )
                        }
                    }
                    is CalendarState.Loading -> {
                        activity.showProgressView()
                    }
                }
            }

            else -> {

                // Every type other than VIEW_MODE_HANDLER reaches this cast, so the value must be
                // a FrequenciesState.
                val models = it as FrequenciesState
                when (models) {
                    is FrequenciesState.ReadyState -> {
                        // A null model, a null list and an empty list all fail this check and take
                        // the error branch below.
                        if (
                            (models.apiResponse.model as FrequenciesResponse?)?.frequencies.isNullOrEmpty().not()
                        ) {
                            val response = models.apiResponse
                            val frequencyModel = response.model as FrequenciesResponse?

                            val frequencies =
                                frequencyModel?.frequencies?.let { list ->
                                    FrequencyAdapter(activity.binding.root.context, list) { frequency ->
                                        activity.selectedFrequency = frequency
                                    }
                                }

                            // Each ReadyState builds a new binding that replaces any earlier one.
                            // This handler only stores it on the activity and does not add it to
                            // the screen.
                            activity.frequencyBinding = FrequencyListBinding.bind(
                                activity.layoutInflater.inflate(
                                    R.layout.moneyout_frequency_bottom_sheet_list,
                                    activity.contentView,
                                    false
                                )
                            )

                            activity.frequencyBinding?.let { binding ->
                                with(binding) {
                                    scheduledFrequencyRecycler.layoutManager =
                                        LinearLayoutManager(root?.context)
                                    scheduledFrequencyRecycler.adapter = frequencies
                                    frequencyTitle.text =
                                        frequencyModel?.title
                                    continueButton.text =
                                        frequencyModel?.continueButton?.title
                                    // The DONE code copies the chosen frequency's text to the
                                    // calendar's selector and enables its continue button.
                                    continueButton.setOnClickListener(
                                        RecurrenceCalendarClickListener(
                                            activity,
                                            RecurrenceCalendarClickListener.DONE_FREQ_BTN_LISTENER
                                        )
                                    )
                                }
                            }
                            // The switch is re-enabled after a successful load, which undoes the
                            // DISABLED type set by IdleState.
                            activity.binding.recurrentSwitch.type = AndesSwitchType.ENABLED

                        } else {
                            // An empty list is reported with CALENDAR_FREQUENCY_EMPTY. The switch
                            // is then unchecked and the section reset, but the switch stays
                            // enabled so it can be toggled again.
                            activity.contentView?.showErrorWithBuilder(
                                AuthenticationErrorAction2(29, ErrorCodes.CALENDAR_FREQUENCY_EMPTY, "empty frequency", activity)
                            )
                            activity.binding.recurrentSwitch.status = AndesSwitchStatus.UNCHECKED
                            activity.resetFrequencySection()
                            activity.binding.recurrentSwitch.type = AndesSwitchType.ENABLED
                        }
                    }
                    is FrequenciesState.NetworkErrorState -> {
                        activity.resetFrequencySection()
                        activity.binding.recurrentSwitch.type = AndesSwitchType.ENABLED
                        // The error screen and unchecking happen only while the switch is checked,
                        // so an unchecked switch is reset without any message.
                        if (AndesSwitchStatus.CHECKED == activity.binding.recurrentSwitch.status) {
                            activity.resetFrequencySection()
                            activity.binding.recurrentSwitch.type = AndesSwitchType.ENABLED
                            activity.contentView?.showErrorWithBuilder(
                                AuthenticationErrorAction2(29, ErrorCodes.CALENDAR_FREQUENCY_ERROR, models.stacktrace, activity)
                            )
                            activity.binding.recurrentSwitch.status = AndesSwitchStatus.UNCHECKED

                        }
                    }

                    is FrequenciesState.IdleState ->{
                        // IdleState only disables the switch, and any other state is ignored.
                        activity.binding.recurrentSwitch.type = AndesSwitchType.DISABLED
                    }
                    else -> {
                        /*no op*/
                    }
                }
            }
        }
    }

    /**
     * VIEW_FREQUENCY_HANDLER is never compared, so any non-zero type acts as the frequency
     * handler.
     */
    companion object {
        const val VIEW_MODE_HANDLER = 0
        const val VIEW_FREQUENCY_HANDLER = 1
    }
}
