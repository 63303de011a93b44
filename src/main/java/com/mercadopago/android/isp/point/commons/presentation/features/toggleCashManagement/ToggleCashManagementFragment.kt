/*
 * Shows a confirmation modal for turning off either cash count or cash management, chosen by a
 * boolean fragment argument, and passes the chosen option name to ToggleCashManagementPresenter
 * for tracking. The calls follow the fragment lifecycle: onAttach requires the host to be a
 * PosSelectionListener, onCreateView inflates the binding and registers it with the holder,
 * onViewCreated fills in the texts and wires the buttons, and onDestroyView drops the binding.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.toggleCashManagement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.PosSelectionListener
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment
import com.mercadopago.payment.flow.fcu.databinding.ToggleCashManagementBinding
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolder
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolderImpl
import com.mercadopago.payment.flow.fcu.StringResources

class ToggleCashManagementFragment :
    MPPointFragment<PointMvpView, ToggleCashManagementPresenter>(),
    PointMvpView,
    ViewBindingHolder<ToggleCashManagementBinding> {

    private val bindingHolder = ViewBindingHolderImpl<ToggleCashManagementBinding>()
    private var posSelectionListener: PosSelectionListener? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: ToggleCashManagementBinding? = null
    private var isCashCountDisabling = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to a host context that is not a PosSelectionListener throws a
        // ClassCastException right away.
        posSelectionListener = context as? PosSelectionListener ?: throw ClassCastException(
            "$context must implement PosSelectionListener"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ToggleCashManagementBinding.inflate(inflater, container, false).let {
        binding = it
        // The View returned by bind becomes this fragment's view. The holder is tied to
        // viewLifecycleOwner.
        bindingHolder.bind(it, viewLifecycleOwner, ToggleCashManagementFragment::class.java.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle the result is false, because null == true is false. With a
        // bundle that lacks the key it is true, the default.
        isCashCountDisabling = arguments?.getBoolean(EXTRA_IS_CASH_COUNT_DISABLING, true) == true

        binding?.let {
            val optionName: String

            // True selects the cash count texts and option name "pos_management". False selects
            // the cash management texts and "cash_payment".
            if (isCashCountDisabling) {
                optionName = "pos_management"
                it.title.setText(StringResources.point_confirm_disable_cash_count_title)
                it.subtitle.setText(StringResources.point_confirm_disable_cash_count_subtitle)
            } else {
                optionName = "cash_payment"
                it.title.setText(StringResources.point_confirm_disable_cash_management_title)
                it.subtitle.setText(StringResources.point_confirm_disable_cash_management_subtitle)
            }

            // The click event reuses the same option name as the view tracked on the next line, so
            // both hits report the same option.
            it.deactivateButton.setOnClickListener { presenter?.trackDeactivation(optionName) }
            presenter?.prepareTrack(optionName = optionName)
        }

        binding?.closeButton?.setOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Uses the same argument and default as onViewCreated, so "OPT_OUT" always goes with the cash
     * count texts and "OPT_OUT_CASH" with the cash management texts.
     */
    override fun getScreenName() = if (arguments?.getBoolean(EXTRA_IS_CASH_COUNT_DISABLING, true) == true) {
        "OPT_OUT"
    } else {
        "OPT_OUT_CASH"
    }

    override fun getFlowCategory() = "pos_setup"

    override fun createPresenter() = ToggleCashManagementPresenter(
        ToggleCashManagementAnalytics()
    )

    override fun requireBinding(function: ToggleCashManagementBinding.() -> Unit) =
        bindingHolder.requireBinding(function)

    override fun getMvpView(): PointMvpView = this

    companion object {
        private const val EXTRA_IS_CASH_COUNT_DISABLING = "EXTRA_IS_CASH_COUNT_DISABLING"
    }
}
