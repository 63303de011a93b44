/*
 * Shows the close-register confirmation: onViewCreated reads the difference, cash balance and sign
 * flag from the arguments and picks the title and subtitle text. onAttach stores the host as the
 * listener, which ButtonClickListener later reads on each click. onCreateView stores the binding,
 * so it must run before onViewCreated wires the two buttons to ButtonClickListener with indices 0
 * and 1.
 */
package com.mercadopago.mpos.fcu.features.closeregister.views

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

class CashCountConfirmPaymentFragment : PointMVPBacklogFragment(), ViewBindingProvider<PointDialogCashCountConfirmBinding> by ViewBindingHolderImpl() {

    /**
     * Assigned only in onAttach; ButtonClickListener casts it to CashCountActivity.
     */
    var listener: CloseRegisterCallbacks? = null
    /**
     * Null until onCreateView, so the binding?.apply blocks below do nothing if no view was
     * created.
     */
    private var binding: PointDialogCashCountConfirmBinding? = null

    override fun getFlowCategory() = "pos_management"

    override fun getScreenName() = "CASH_DIFFERENCE"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement CloseRegisterCallbacks makes attaching fail with a
        // RuntimeException.
        if (context is CloseRegisterCallbacks) {
            listener = context
        } else {
            throw RuntimeException("$context must implement PosSelectionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = PointDialogCashCountConfirmBinding.bind(inflater.inflate(LayoutRes.point_dialog_cash_count_confirm, container, false))
        this.binding = binding

        return bind(binding, viewLifecycleOwner, CashCountConfirmPaymentFragment::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Index 0 confirms; ButtonClickListener treats any non-zero index, here 1, as cancel.
            confirmButton.setOnClickListener(ButtonClickListener(this@CashCountConfirmPaymentFragment, 0))
            cancelButton.setOnClickListener(ButtonClickListener(this@CashCountConfirmPaymentFragment, 1))
        }
        // A missing or non-BigDecimal argument becomes zero, which selects the no-difference
        // branch.
        val difference: BigDecimal = (arguments?.getSerializable("EXTRA_DIFFERENCE") as? BigDecimal) ?: BigDecimal.ZERO
        val cashBalance: BigDecimal = (arguments?.getSerializable("EXTRA_CASH_BALANCE") as? BigDecimal) ?: BigDecimal.ZERO
        // The flag defaults to true when the key is absent, but a null arguments bundle yields
        // false, because null == true is false. With no arguments the difference is also zero, so
        // the flag is not used.
        val isPositiveDifference: Boolean = arguments?.getBoolean("EXTRA_IS_POSITIVE_DIFFERENCE", true) == true
        binding?.apply {
            when {
                // compareTo ignores scale, so 0.00 counts as zero here, while BigDecimal.equals
                // would treat 0.00 and 0 as different.
                difference.compareTo(BigDecimal.ZERO) == 0 -> {
                    title.text = getString(FcuStringIds.point_pos_close_without_difference)
                    subtitle.text = getString(FcuStringIds.point_pos_close_without_difference_message, cashBalance.formatCurrencyAuto())
                }

                // Leftover or missing is chosen from the flag, not the sign of difference. For
                // example, a difference of 50 with the flag false shows the missing title with 50
                // formatted.
                isPositiveDifference -> {
                    subtitle.text = getString(FcuStringIds.point_pos_close_should_cash, cashBalance.formatCurrencyAuto())
                    title.text = getString(FcuStringIds.point_pos_close_with_leftover, difference.formatCurrencyAuto())
                }

                // Always true when reached, so the when covers every case.
                !isPositiveDifference -> {
                    subtitle.text = getString(FcuStringIds.point_pos_close_should_cash, cashBalance.formatCurrencyAuto())
                    title.text = getString(FcuStringIds.point_pos_close_with_missing, difference.formatCurrencyAuto())
                }
            }
        }
    }

    companion object {}
}
