/*
 * Handles a tap on one of three preset-amount tags in the calculator screen. It compares the
 * amount now shown with the tag's preset value, restyles the left, center and right tags, and then
 * reports to the fragment. presetIndex picks the tag: 0 is left with firstAmount, 1 is center with
 * secondAmount, and any other value is right with thirdAmount. Tapping a tag whose amount already
 * matches unstyles only that tag; otherwise that tag becomes the only selected one.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.calculator

import android.view.View
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.prefixedamount.FixedAmounts
import com.mercadopago.payment.flow.fcu.databinding.CalculatorPaymentFragmentBinding
import com.mercadopago.payment.flow.fcu.module.calculator.util.CalculatorTagStyle
import kotlin.math.abs

class PresetAmountClickListener(
    private val binding: CalculatorPaymentFragmentBinding,
    private val amounts: FixedAmounts,
    private val fragment: SoftPosCalculatorPaymentFragment,
    private val presetIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (presetIndex) {
            0 -> {
                // The comparison uses doubles with a 0.01 tolerance, so a shown 10.00 matches a
                // preset of 10.004 but not one of 10.01.
                val isSelected = abs(binding.amountView.getAmount().toDouble() - amounts.firstAmount.toDouble()) < 0.01
                if (isSelected) {
                    CalculatorTagStyle.setUnselectedStyle(binding.preSetAmountLeft)
                } else {
                    CalculatorTagStyle.setSelectedStyle(binding.preSetAmountLeft)
                    CalculatorTagStyle.setUnselectedStyle(binding.preSetAmountCenter)
                    CalculatorTagStyle.setUnselectedStyle(binding.preSetAmountRight)
                }
                // The fragment gets the match flag from before the tap, the preset amount and the
                // tag's 1-based position, so true here means the tap deselected it.
                fragment.selectAmount(isSelected, amounts.firstAmount, 1)
            }
            1 -> {
                val isSelected = abs(binding.amountView.getAmount().toDouble() - amounts.secondAmount.toDouble()) < 0.01
                if (isSelected) {
                    CalculatorTagStyle.setUnselectedStyle(binding.preSetAmountCenter)
                } else {
                    CalculatorTagStyle.setUnselectedStyle(binding.preSetAmountLeft)
                    CalculatorTagStyle.setSelectedStyle(binding.preSetAmountCenter)
                    CalculatorTagStyle.setUnselectedStyle(binding.preSetAmountRight)
                }
                fragment.selectAmount(isSelected, amounts.secondAmount, 2)
            }
            else -> {
                // Any index other than 0 or 1, including a negative one, lands in this right-tag
                // branch.
                val isSelected = abs(binding.amountView.getAmount().toDouble() - amounts.thirdAmount.toDouble()) < 0.01
                if (isSelected) {
                    CalculatorTagStyle.setUnselectedStyle(binding.preSetAmountRight)
                } else {
                    CalculatorTagStyle.setUnselectedStyle(binding.preSetAmountLeft)
                    CalculatorTagStyle.setUnselectedStyle(binding.preSetAmountCenter)
                    CalculatorTagStyle.setSelectedStyle(binding.preSetAmountRight)
                }
                fragment.selectAmount(isSelected, amounts.thirdAmount, 3)
            }
        }
    }
}
