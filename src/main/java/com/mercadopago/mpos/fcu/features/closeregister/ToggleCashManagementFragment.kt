/*
 * Shows a confirmation panel inside a PointDialog for turning off either cash count or cash
 * management, chosen by a boolean argument. The host activity must implement PosSelectionListener,
 * which onAttach captures. The confirm button dismisses the parent dialog and asks that listener
 * to refresh. The view binding is inflated in onCreateView, released in onDestroyView and read in
 * onViewCreated to set the texts, wire the buttons and send one view event tagged with the chosen
 * option.
 */
package com.mercadopago.mpos.fcu.features.closeregister

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mercadopago.android.moneyout.commons.utils.TrackingUtils
import com.mercadopago.mpos.fcu.features.closeregister.analytics.ToggleCashManagementAnalytics
import com.mercadopago.mpos.fcu.features.closeregister.presenters.ToggleCashManagementPresenter
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment
import com.mercadopago.payment.flow.fcu.databinding.ToggleCashManagementBinding
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolder
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolderImpl
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class ToggleCashManagementFragment :
    MPPointFragment<Any, ToggleCashManagementPresenter>(),
    PointMvpView,
    ViewBindingHolder<ToggleCashManagementBinding> {

    companion object {
        /**
         * Key for a boolean argument; when it is absent, both screenName and onViewCreated read it
         * as true, so the cash-count variant is the default.
         */
        const val EXTRA_IS_CASH_COUNT_DISABLING = "EXTRA_IS_CASH_COUNT_DISABLING"
    }

    // Referência à Activity como PosSelectionListener
    var posSelectionListener: PosSelectionListener? = null
        private set

    private var binding: ToggleCashManagementBinding? = null
    private var isCashCountDisabling = false
    private val bindingHolder = ViewBindingHolderImpl<ToggleCashManagementBinding>()

    override val flowCategory: String
        get() = "pos_setup"
    /**
     * Example: an argument of false gives "OPT_OUT_CASH", while true or a missing argument gives
     * "OPT_OUT".
     */
    override val screenName: String
        get() = if (arguments?.getBoolean(EXTRA_IS_CASH_COUNT_DISABLING, true) == true) {
            "OPT_OUT"
        } else {
            "OPT_OUT_CASH"
        }

    override fun createPresenter() = ToggleCashManagementPresenter(ToggleCashManagementAnalytics())

    override fun getMvpView(): PointMvpView? = this


    // Método onAttach do fragmento
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Verifica se a Activity implementa PosSelectionListener
        if (context is PosSelectionListener) {
            posSelectionListener = context  // Atribui a referência da Activity
        } else {
            // Attaching to a host without PosSelectionListener fails here at once instead of
            // silently doing nothing when confirm is pressed.
            throw ClassCastException("$context must implement PosSelectionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ToggleCashManagementBinding.inflate(inflater, container)
        // The non-null assertion holds because binding was assigned on the line above.
        return bindingHolder.bindViewOnCreate(binding!!, viewLifecycleOwner, ToggleCashManagementFragment::class.java.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the reference cleared, later binding?.let blocks do nothing once the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a field so the text choice and the tracking option below come from the same
        // value.
        isCashCountDisabling = arguments?.getBoolean(EXTRA_IS_CASH_COUNT_DISABLING, true) == true

        binding?.let { binding ->
            binding.confirmButton.run {

                // Atualiza título e subtítulo baseado no tipo de operação
                val optionValue = if (isCashCountDisabling) {
                    binding.titleText.setText(R.string.point_confirm_disable_cash_count_title)
                    binding.subtitleText.setText(R.string.point_confirm_disable_cash_count_subtitle)
                    "pos_management"
                } else {
                    binding.titleText.setText(R.string.point_confirm_disable_cash_management_title)
                    binding.subtitleText.setText(R.string.point_confirm_disable_cash_management_subtitle)
                    "cash_payment"
                }

                // Desativar
                binding.confirmButton.setOnClickListener {
                    (parentFragment as? PointDialog)?.dismiss()
                    // The host's refresh runs even when the parent is not a PointDialog and
                    // nothing was dismissed.
                    posSelectionListener?.refresh()
                }

                // Tracking
                presenter?.tracker?.run {
                    // The tracker is reached through a nullable presenter, so no event is sent
                    // when there is none.
                    setPath("pos_management/store_settings/deactivation_modal")
                    setEventData(
                        EventData().apply {
                            TrackingUtils.putValue(this, "option", optionValue)
                        }
                    )
                    trackView()
                }
            }
        }

        // Cancelar
        binding?.cancelButton?.setOnClickListener {
            (parentFragment as? PointDialog)?.dismiss()
        }
    }

    /**
     * Delegates to the holder that was filled in onCreateView.
     */
    override fun requireBinding(block: (ToggleCashManagementBinding) -> Unit): ToggleCashManagementBinding =
        bindingHolder.requireBinding(block)
}
