/*
 * Shows a panel listing the rows of an active loan, built at runtime from server components and
 * followed by one button. onCreateView inflates the layout and keeps the binding. onViewCreated
 * walks rows in order, turning each separator, custom row or amount row into a view through the
 * ui_components builders and skipping any other uiType. The button is always appended last, and
 * its click runs dismissCallback. All views are collected first and then added to
 * activeLoanContainer in that order.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds
import com.quanerex.android.credits.merchant.enrollment.databinding.ActiveLoanBottomSheetBinding
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CreditsAmountRow
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CreditsCustomRow
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CreditsSeparator
import com.quanerex.android.credits.merchant.enrollment.utils.MoneyAmountSizeParser
import com.quanerex.android.credits.ui_components.components.builders.AmountRowBuilder
import com.quanerex.android.credits.ui_components.components.builders.AndesButtonBuilder
import com.quanerex.android.credits.ui_components.components.builders.ItemRowBuilder
import com.quanerex.android.credits.ui_components.components.builders.SeparatorBuilder
import com.quanerex.android.credits.ui_components.components.models.AndesMoneyAmountModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.views.CustomRowView
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

/**
 * Both parameters default to null, which also gives a no-argument constructor. Built that way, the
 * fragment shows only a disabled button with empty text.
 */
class ActiveLoanBottomSheetFragment(
    private val rows: List<Component>? = null,
    private val buttonAction: ButtonAction? = null
) : Fragment() {
    /**
     * Starts as a no-op. The button lambda reads this property at click time, so any assignment
     * made before the click takes effect.
     */
    var dismissCallback: () -> Unit = {}
    /**
     * Assigned in onCreateView and dereferenced with !! afterwards, so it must not be read before
     * the view exists.
     */
    private var binding: ActiveLoanBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the parameter, and passes
        // attachToRoot false because the fragment manager attaches the returned root itself.
        binding = ActiveLoanBottomSheetBinding
            .bind(
                layoutInflater.inflate(
                    EnrollmentLayoutIds.enrollment_active_loan_bottom_sheet_fragment,
                    container,
                    false
                )
            )
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is attached until the final loop, so the container receives the rows first and
        // the button last.
        val material = mutableListOf<View>()
        // A null rows list produces no rows; map is used only for its side effects.
        rows?.let { components ->
            components.map { component ->
                when (component.uiType) {
                    "credits_separator" -> {
                        // This is a safe cast, so mismatched data yields a null size and color
                        // instead of an exception, and the separator is still added.
                        val separator =
                            component.parsedComponentData as? CreditsSeparator
                        val separatorBuilder = SeparatorBuilder()
                        separatorBuilder.size = SeparatorSize.fromString(separator?.size)
                        separatorBuilder.backgroundColor = separator?.backgroundColor
                        material.add(separatorBuilder.build(requireContext()))
                    }

                    "credits_custom_row" -> {
                        val customRow =
                            component.parsedComponentData as? CreditsCustomRow
                        val itemRowBuilder = ItemRowBuilder().apply {
                            title = customRow?.title
                            subTitle = customRow?.subtitle
                            backgroundColor = customRow?.backgroundColor
                        }
                        val customRowView =
                            CustomRowView(requireContext()).apply {
                                itemRowBuilder.apply(this)
                                // setPadding takes pixels, so this inset does not scale with
                                // screen density.
                                setPadding(56, 32, 56, 32)
                            }
                        material.add(customRowView)
                    }

                    "credits_amount_row" -> {
                        val amountRow =
                            component.parsedComponentData as? CreditsAmountRow
                        // Falls back to POSITIVE when the amount or its type string is absent.
                        val type =
                            amountRow?.creditsMoneyAmount?.type?.let {
                                AndesMoneyAmountType.fromString(it)
                            } ?: AndesMoneyAmountType.POSITIVE
                        // Unlike the other two branches, a failed cast adds nothing here.
                        amountRow?.let {
                            val currency = it.creditsMoneyAmount
                            val amountRowBuilder = AmountRowBuilder().apply {
                                title = amountRow.title
                                // Each display option is converted through an Andes fromString
                                // helper or MoneyAmountSizeParser, and the weight is always null.
                                amount = AndesMoneyAmountModel(
                                    currency.amount,
                                    type = type,
                                    moneyAmountSize = MoneyAmountSizeParser.toAndesSize(currency.size),
                                    moneyAmountCurrency = AndesMoneyAmountCurrency.fromString(
                                        currency.currency
                                    ),
                                    moneyAmountCountry = AndesCountry.fromString(
                                        currency.country
                                    ),
                                    moneyAmountDecimalsStyle = AndesMoneyAmountDecimalsStyle.fromString(
                                        currency.decimal_style
                                    ),
                                    moneyAmountShowZerosDecimal = currency.show_zeros_decimal,
                                    moneyAmountShowIcon = currency.show_icon,
                                    moneyAmountIsSemiBold = currency.semi_bold,
                                    moneyAmountWeight = null
                                )
                                backgroundColor = amountRow.backgroundColor
                            }
                            val amountRowView =
                                com.quanerex.android.credits.ui_components.components.views.AmountRowView(
                                    requireContext()
                                ).apply {
                                    amountRowBuilder.apply(this)
                                    setPadding(0, 0, 0, 0)
                                }
                            material.add(amountRowView)
                        }
                    }

                    else -> Unit
                }
            }
        }
        // The button is added even without a buttonAction; it is enabled only when the action
        // explicitly says enabled.
        AndesButtonBuilder().apply {
            text = buttonAction?.text ?: ""
            hierarchy = buttonAction?.hierarchy ?: "TRANSPARENT"
            enabled = buttonAction?.action?.enabled ?: false
            onClick = { dismissCallback() }
        }.build(requireContext()).let { material.add(it) }

        // binding is non-null here because onCreateView has already assigned it.
        for(materialItem in material) {
            binding!!.activeLoanContainer.addView(materialItem)
        }
    }

    companion object
}
