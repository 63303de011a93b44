/*
 * Dialog fragment that asks the user to confirm a cash count before a register is closed. onAttach
 * stores the host as listener, onCreateView inflates the layout and registers the binding with a
 * holder, and onViewCreated wires the confirm and cancel buttons and fills the title and subtitle
 * from the arguments. Button clicks reach the host only through CashCountClickListener, which
 * reads listener.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.fragment.PointMVPBacklogFragment
import com.mercadopago.payment.flow.fcu.databinding.PointDialogCashCountConfirmBinding
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolderImpl
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingProvider
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrencyAuto
import java.math.BigDecimal

class CashCountConfirmPaymentFragment : PointMVPBacklogFragment(), ViewBindingProvider<PointDialogCashCountConfirmBinding> {

    /**
     * Set in onAttach and read by CashCountClickListener, so clicks before attachment are ignored.
     */
    var listener: CloseRegisterMarkerView? = null
    /**
     * Holds the same binding that is given to bindingHolder and is used with safe calls in
     * onViewCreated.
     */
    var binding: PointDialogCashCountConfirmBinding? = null
    val bindingHolder = ViewBindingHolderImpl<PointDialogCashCountConfirmBinding>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that does not implement CloseRegisterMarkerView makes attachment fail with a
        // RuntimeException.
        listener = context as? CloseRegisterMarkerView
            ?: throw RuntimeException("$context must implement PosSelectionListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated = inflater.inflate(LayoutRes.point_dialog_cash_count_confirm, container, false).let { view ->
            PointDialogCashCountConfirmBinding.bind(view)
        }
        binding = inflated

        // The holder ties the binding to viewLifecycleOwner and returns the view that becomes the
        // fragment's root.
        return bindingHolder.bind(inflated, viewLifecycleOwner, CashCountConfirmPaymentFragment::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Kind 0 confirms and kind 1 cancels, which matches the two branches of
            // CashCountClickListener.
            confirmButton.setOnClickListener(CashCountClickListener(this@CashCountConfirmPaymentFragment, 0))
            cancelButton.setOnClickListener(CashCountClickListener(this@CashCountConfirmPaymentFragment, 1))
        }

        // A missing argument, or one that is not a BigDecimal, falls back to zero, and so does the
        // cash balance below.
        val difference = arguments?.getSerializable("EXTRA_DIFFERENCE") as? BigDecimal ?: BigDecimal.ZERO
        val cashBalance = arguments?.getSerializable("EXTRA_CASH_BALANCE") as? BigDecimal ?: BigDecimal.ZERO
        // Defaults to true when the key is absent but to false when there is no arguments bundle
        // at all.
        val isPositiveDifference = arguments?.getBoolean("EXTRA_IS_POSITIVE_DIFFERENCE", true) ?: false

        binding?.apply {
            when {
                // compareTo ignores scale, so a difference of 0.00 still counts as zero, whereas
                // equals would treat 0.00 and 0 as different.
                difference.compareTo(BigDecimal.ZERO) != 0 -> {
                    // The flag alone picks the leftover or missing wording, and the difference is
                    // formatted as given, whatever its sign.
                    if (isPositiveDifference) {
                        subtitle.text = getString(FcuStringIds.point_pos_close_should_cash,  formatCurrencyAuto(cashBalance))
                        title.text = getString(FcuStringIds.point_pos_close_with_leftover, formatCurrencyAuto(difference))
                    } else {
                        subtitle.text = getString(FcuStringIds.point_pos_close_should_cash,  formatCurrencyAuto(cashBalance))
                        title.text = getString(FcuStringIds.point_pos_close_with_missing, formatCurrencyAuto(difference))
                    }
                }
                else -> {
                    // With no difference, only the cash balance is shown, in the subtitle.
                    title.text = getString(FcuStringIds.point_pos_close_without_difference)
                    subtitle.text = getString(FcuStringIds.point_pos_close_without_difference_message, formatCurrencyAuto(cashBalance))
                }
            }
        }

    }

    /**
     * Fixed screen name and flow category reported to the base fragment.
     */
    override fun getScreenName(): String = "CASH_DIFFERENCE"
    override fun getFlowCategory(): String = "pos_management"

    /**
     * Delegates to the holder, which passes the bound instance to block and returns it.
     */
    override fun requireBinding(block: ((PointDialogCashCountConfirmBinding) -> Unit)?): PointDialogCashCountConfirmBinding =
        bindingHolder.requireBinding(block)

    companion object
}
