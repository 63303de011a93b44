/*
 * Acts as a single callback whose job is picked by index. With 0 it reacts to calendar states by
 * showing progress, launching view setup or showing an error screen. With 1 it reacts to frequency
 * states: it marks the chosen frequency, builds the bottom sheet list and sets the summary text.
 * It also saves the selection, or asks for a snackbar when the list is empty. Any other index
 * fills that snackbar's builder, and index 1 requests it by creating a second handler with index
 * 2. The argument is cast unchecked, so each index must receive its matching type or a
 * ClassCastException is thrown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.CustomErrorSnackbarBuilder
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showCustomErrorSnackbar
import com.mercadopago.android.moneyout.databinding.FrequencyListBinding
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.domain.PixFrequenciesState
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.domain.PixRecurrenceCalendarState

/**
 * Callback for [PixRecurrenceCalendarActivity]; [index] selects whether it handles the calendar state (0),
 * the frequencies state (1) or builds the empty frequency error snackbar (any other value).
 */
class PixRecurrenceCalendarHandler(
    private val activity: PixRecurrenceCalendarActivity,
    private val index: Int
) :
    (@UnsafeVariance Any) -> Unit {
    override fun invoke(it: @UnsafeVariance Any) {
        when (index) {
            0 -> {
                when (val state = it as PixRecurrenceCalendarState) {
                    is PixRecurrenceCalendarState.Idle -> {
                        activity.showProgressView()
                    }
                    is PixRecurrenceCalendarState.Ready -> {
                        // SetViewsAction is the coroutine body, run in the activity's
                        // lifecycleScope so it is cancelled when the activity is destroyed.
                        activity.lifecycleScope.launch(block = SetViewsAction(activity, state.apiResponse, null))
                    }
                    is PixRecurrenceCalendarState.Error -> {
                        // Without a content view no error screen is shown.
                        activity.contentView?.let { group ->
                            showErrorScreenFor(
                                group,
                                PixRecurrenceCalendarActivity::class.java.simpleName,
                                state.exception,
                                false,
                                PixRecurrenceCalendarInitializer(activity, 0),
                                null
                            )
                        }
                    }
                }
            }
            1 -> {
                // Idle and Error states leave the screen unchanged.
                when (val state = it as PixFrequenciesState) {
                    is PixFrequenciesState.Idle -> {}
                    is PixFrequenciesState.Ready -> {
                        // A null or empty list skips the UI setup and goes to the snackbar branch.
                        if (state.apiResponse.model?.frequencies.isNullOrEmpty().not()) {
                            // Flags are set on the response's own objects, and map returns those
                            // same objects. For example, if the current selection has type X, only
                            // items of type X are flagged. If nothing matches, no flag is set, and
                            // the adapter later selects the first row when it binds.
                            val listOfItems = state.apiResponse.model?.frequencies
                                ?.takeIf { it.isNotEmpty() }
                                ?.map { frequency ->
                                    val selectedFrequency = activity.selectedFrequency
                                    // The current selection wins; otherwise fall back to the initial frequency
                                    frequency.isSelected = if (selectedFrequency != null) {
                                        // An existing selection takes priority even when
                                        // initialFrequency names a different type.
                                        selectedFrequency.type == frequency.type
                                    } else {
                                        activity.initialFrequency?.let { initial ->
                                            initial.type == frequency.type
                                        } ?: false
                                    }

                                    frequency
                                }

                            // The outer check rules out a null list here, so an adapter is always
                            // built in this branch.
                            val adapter = when (listOfItems) {
                                null -> null
                                else -> FrequencyAdapter(
                                    context = activity.binding.root.context,
                                    frequencies = listOfItems,
                                    onFrequencySelected = FrequencySelectionListener(activity)
                                )
                            }

                            // Inflated with contentView only for layout params and not attached;
                            // the binding is stored on the activity for later display.
                            activity.secondaryBinding = FrequencyListBinding.bind(
                                activity.layoutInflater
                                    .inflate(
                                        R.layout.moneyout_frequency_bottom_sheet_list,
                                        activity.contentView, false,
                                    ),
                            ).also { bottomSheet ->
                                bottomSheet.scheduledFrequencyRecycler.layoutManager =
                                    LinearLayoutManager(bottomSheet.root.context)
                                bottomSheet.scheduledFrequencyRecycler.adapter = adapter
                                bottomSheet.frequencyTitle.text =
                                    state.apiResponse.model?.title
                                bottomSheet.continueButton.text =
                                    state.apiResponse.model?.continueButton?.title
                                // Index 1 tells the shared click listener this is the bottom
                                // sheet's continue button.
                                bottomSheet.continueButton.setOnClickListener(
                                    PixRecurrenceCalendarClickListener(
                                        activity,
                                        1
                                    )
                                )
                            }
                            // Runs before selectedFrequency is reassigned below, so it matches
                            // against the earlier selection. Otherwise it falls back to the
                            // recurrence's frequencyText, then to an empty string.
                            activity.binding.frequencyText.text =
                                state.apiResponse.model?.frequencies?.firstOrNull {
                                    it.type == activity.selectedFrequency?.type
                                }?.text ?: activity.response?.model?.recurrence?.frequencyText.orEmpty()
                            // Walks the same objects flagged above; if several share the selected
                            // type, the last one is kept. If none is flagged, nothing is saved
                            // here.
                            state.apiResponse.model?.frequencies?.forEach { frequency ->
                                if (frequency.isSelected == true) {
                                    activity.selectedFrequency = frequency
                                    activity.viewModel.saveFrequencySelected(frequency)
                                }
                            }
                        } else {
                            // The handler with index 2 is handed the snackbar builder and fills it
                            // in the last branch.
                            activity.contentView?.showCustomErrorSnackbar(
                                PixRecurrenceCalendarHandler(activity, 2)
                            )
                        }
                    }
                    is PixFrequenciesState.Error -> {}
                }
            }
            else -> {
                // Fills in the builder passed by showCustomErrorSnackbar.
                with(it as CustomErrorSnackbarBuilder) {
                    setErrorCode(ErrorCodes.CALENDAR_FREQUENCY_EMPTY.value)
                    setTitle("empty frequency")
                    setDescription(activity.toString())
                    // A missing "first_retry_error_text" entry gives an empty message.
                    setMessage(
                        activity.response?.texts?.get("first_retry_error_text") as String? ?: ""
                    )
                }
            }
        }
    }
}
