/*
 * A (Any?) -> Unit callback for ResultActivity, where kind selects how the value is handled. Kind
 * 0 opens a mobile action from a string, and kind 1 builds the result screen from a
 * ResultScreenDTO. Kind 2 sets the primary button's loading state from a Boolean, and kind 3 opens
 * a deeplink. Any other kind turns loading off. Screen building finds each container by id,
 * appends a view for every present section, shows it, and wires the buttons. It then switches the
 * ResultViewModel to its layout state.
 */
package com.quanerex.android.singleplayer.billpayments.result

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.card.MaterialCardView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.common.dto.EdgeInsetsDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.AndesButtonExtensions
import com.quanerex.android.singleplayer.billpayments.common.ui.AccordionView
import com.quanerex.android.singleplayer.billpayments.common.ui.AmountInfoView
import com.quanerex.android.singleplayer.billpayments.common.ui.HeaderCardView
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.UriDataKt
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.mobileactions.dto.ActionExecArgs
import com.quanerex.android.singleplayer.billpayments.result.dto.ResultScreenDTO
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions
import java.math.BigDecimal

// kind selects which observed value of the result screen this callback handles
class ResultActivityHandler(private val activity: ResultActivity, private val kind: Int) : (Any?) -> Unit {
    /**
     * with(activity) makes findViewById, primaryButton, secondaryButton, actionHandler and
     * viewModel resolve against the activity.
     */
    override fun invoke(event: Any?) {
        with(activity) {
            when (kind) {
                0 -> {
                    // A null event fails at the !! with a NullPointerException before any action
                    // is opened.
                    val args = ActionExecArgs(ActionClient(activity, true), (event as String?)!!)
                    activity.openMobileAction(args)
                }
                // A null screen skips the whole branch, including the final setViewStateAsLayout
                // call.
                1 -> (event as ResultScreenDTO?)?.let { screen ->
                    findViewById<ImageView>(BillPaymentsViewIds.billpayment_result_screen_arrow_back).apply {
                        // The back arrow uses ResultClickListener kind 0, while the primary button
                        // below uses kind 1.
                        setOnClickListener(ResultClickListener(activity, 0))
                    }
                    screen.title?.let {
                        findViewById<AndesTextView>(BillPaymentsViewIds.billpayment_result_screen_title).run {
                            ViewTextUtils.setHtmlText(this, it)
                            ViewExtensions.show(this)
                        }
                    }
                    screen.beneficiaryInfo?.let { dto ->
                        findViewById<LinearLayout>(BillPaymentsViewIds.billpayment_result_screen_card_beneficiary_info_container).apply {
                            // Without a padding in the DTO, a default of 0 on the first and third
                            // sides and null on the other two is used. BigDecimal.ZERO.toInt() is
                            // simply 0. copy keeps all other fields of the DTO.
                            val paddingValue = dto.padding ?: BigDecimal.ZERO.toInt().let { zero ->
                                EdgeInsetsDTO(zero, null, zero, null)
                            }
                            // Each delivered screen appends a new view to the container, and
                            // existing children are not removed here.
                            HeaderCardView(activity).apply {
                                render(dto.copy(padding = paddingValue))
                            }.also {
                                addView(it)
                            }
                            ViewExtensions.show(this)
                        }
                    }
                    screen.amountInfo?.let { dto ->
                        val cardView = findViewById<MaterialCardView>(BillPaymentsViewIds.billpayment_result_screen_card_amount_view)
                        findViewById<LinearLayout>(BillPaymentsViewIds.billpayment_result_screen_card_amount_view_container).run {
                            AmountInfoView(activity, null).apply {
                                setAmountInfo(dto)
                            }.also {
                                // The amount card is shown separately from its inner container,
                                // which the new view is added to.
                                ViewExtensions.show(cardView)
                                addView(it)
                            }
                        }
                    }
                    // takeIf makes an empty accordion list behave like a missing one, so the
                    // container stays as inflated.
                    screen.accordion?.takeIf { list -> list.isNotEmpty() }?.let { accordion ->
                        findViewById<LinearLayout>(BillPaymentsViewIds.billpayment_result_expandable_list_container).apply {
                            AccordionView(activity, null).apply {
                                val viewContext = context
                                binding.divider.apply {
                                    // toMutableList gives the adapter its own list, but the group
                                    // DTOs inside are the same objects, so toggling mutates them.
                                    adapter = AccordionGroupAdapter(viewContext, accordion.toMutableList())
                                    layoutManager = LinearLayoutManager(context)
                                }
                            }.also {
                                addView(it)
                            }
                            ViewExtensions.show(this)
                        }
                    }
                    screen.debtData?.takeIf { list -> list.isNotEmpty() }?.let { debtDataRows ->
                        findViewById<LinearLayout>(BillPaymentsViewIds.billpayment_result_details_list).apply {
                            // Adds one DebtRowView per entry, in list order.
                            debtDataRows.forEach { debtRow ->
                                DebtRowView(activity).apply {
                                    bindDebtRow(debtRow)
                                }.also {
                                    addView(it)
                                }
                            }
                            ViewExtensions.show(this)
                        }
                    }
                    screen.buttonPrimary?.let {
                        primaryButton.apply {
                            AndesButtonExtensions.bindButton(this, it)
                            setOnClickListener(ResultClickListener(activity, 1))
                        }
                        // Whether a secondary button exists is read again from the serialized
                        // screen in the intent's data URI, not from screen. When there is none,
                        // the primary button gets ui_2m margins.
                        if ((UriDataKt.parseSerializedData(activity.intent.data, ResultScreenDTO::class.java) as ResultScreenDTO?)?.buttonSecondary == null) {
                            activity.resources.getDimension(DimenRes.ui_2m).toInt().apply {
                                AndesButtonExtensions.setMargins(primaryButton, this, this, this, 2)
                            }
                        }
                    }
                    screen.buttonSecondary?.let { button ->
                        secondaryButton.apply {
                            AndesButtonExtensions.bindButton(this, button)
                            // The click passes the button DTO itself to actionHandler instead of
                            // using a ResultClickListener.
                            setOnClickListener {
                                actionHandler.onPerformAction(button)
                            }
                        }
                    }
                    (viewModel as ResultViewModel).setViewStateAsLayout()
                }
                2 -> {
                    // The cast Boolean, including null, is passed to setLoading unchanged.
                    primaryButton.setLoading(event as Boolean?)
                }
                3 -> {
                    DeeplinkNavigator.openDeeplink(activity, event as String?)
                }
                4 -> {
                    // Kind 4 and every unmatched kind do the same thing and stop the primary
                    // button's loading state.
                    primaryButton.setLoading(false)
                }
                else -> {
                    primaryButton.setLoading(false)
                }
            }
        }
    }
}
