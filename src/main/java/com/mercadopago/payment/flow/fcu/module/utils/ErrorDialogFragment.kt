/*
 * Shows a full-screen error dialog with an optional icon, title and description, and up to two
 * buttons. Builder collects the settings, and build copies them into a new fragment's private
 * fields. onViewCreated reads those fields to fill the bound layout. Each button is shown only
 * when its callback was set, and a click dismisses the dialog before running that callback.
 */
package com.mercadopago.payment.flow.fcu.module.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.StyleRes
import com.mercadopago.payment.flow.fcu.databinding.ErrorDialogFragmentBinding

@Deprecated("This class should be removed to use `ModalODRDialogConfig` to call ModalDialog (AndesModal).")
class ErrorDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "ERROR_DIALOG"
    }

    private var _binding: ErrorDialogFragmentBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Any setting left null is skipped in onViewCreated, so the layout keeps its own default for
     * that element.
     */
    private var icon: Int? = null
    private var title: Int? = null
    private var titleText: String? = null
    private var description: Int? = null
    private var firstOptionText: Int? = null
    private var secondOptionText: Int? = null
    private var firstOptionCallback: (() -> Unit)? = null
    private var secondOptionCallback: (() -> Unit)? = null

    /**
     * This is the same full-screen style that build also passes to setStyle.
     */
    override fun getTheme(): Int =
        StyleRes.payment_flow_fcu_full_screen_dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes.error_dialog_fragment, container, false)
        _binding = ErrorDialogFragmentBinding.bind(view)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment's fields are qualified with this@ErrorDialogFragment so they are read from
        // the fragment and not from any binding member of the same name.
        binding.apply {
            this@ErrorDialogFragment.icon?.let {
                imgIcon.setImageResource(it)
            }
            this@ErrorDialogFragment.title?.let {
                tvTitle.setText(it)
            }
            // If both title and titleText are set, titleText wins because it is applied last.
            this@ErrorDialogFragment.titleText?.let {
                tvTitle.setText(it)
            }
            this@ErrorDialogFragment.description?.let {
                tvDescription.text = tvDescription.context.getString(it)
            }
            this@ErrorDialogFragment.firstOptionText?.let {
                btnFirstOption.text = btnFirstOption.context.getString(it)
            }
            this@ErrorDialogFragment.secondOptionText?.let {
                btnSecondOption.text = btnSecondOption.context.getString(it)
            }

            // With no firstOptionCallback, the first button is hidden even if firstOptionText was
            // set.
            btnFirstOption.isVisible = firstOptionCallback != null
            btnFirstOption.setOnClickListener {
                // The dialog is dismissed before the callback runs, so the callback sees the
                // dialog already closing.
                dialog?.dismiss()
                firstOptionCallback?.invoke()
            }

            btnSecondOption.isVisible = secondOptionCallback != null
            btnSecondOption.setOnClickListener {
                dialog?.dismiss()
                secondOptionCallback?.invoke()
            }

            // Closing the dialog also runs the first option's callback.
            cancelIcon.setOnClickListener {
                // If only secondOptionCallback was set, closing runs nothing, because
                // firstOptionCallback is null.
                dialog?.dismiss()
                firstOptionCallback?.invoke()
            }
        }
    }

    /**
     * Fluent builder in which each setter stores one value and returns the builder. Nothing is
     * validated, so any subset of settings, including none, may be set.
     */
    class Builder {

        private var icon: Int? = null
        private var title: Int? = null
        private var titleText: String? = null
        private var description: Int? = null
        private var firstOptionText: Int? = null
        private var secondOptionText: Int? = null
        private var firstOptionCallback: (() -> Unit)? = null
        private var secondOptionCallback: (() -> Unit)? = null

        /**
         * The resource annotations only mark which kind of id is expected; the values are stored
         * as plain Ints.
         */
        fun icon(@DrawableRes icon: Int) = apply { this.icon = icon }
        fun title(@StringRes title: Int) = apply { this.title = title }
        fun titleText(titleText: String) = apply { this.titleText = titleText }
        fun description(@StringRes description: Int) = apply { this.description = description }
        fun firstOptionText(@StringRes firstOptionText: Int) = apply { this.firstOptionText = firstOptionText }
        fun secondOptionText(@StringRes secondOptionText: Int) = apply { this.secondOptionText = secondOptionText }
        fun firstOptionCallback(callback: () -> Unit) = apply { this.firstOptionCallback = callback }
        fun secondOptionCallback(callback: () -> Unit) = apply { this.secondOptionCallback = callback }

        /**
         * Copies every builder field into a fresh fragment. The assignment order has no effect,
         * since nothing is read until onViewCreated.
         */
        fun build(): ErrorDialogFragment {
            val errorDialog = ErrorDialogFragment()
            errorDialog.icon = icon
            errorDialog.title = title
            errorDialog.description = description
            errorDialog.firstOptionText = firstOptionText
            errorDialog.secondOptionText = secondOptionText
            errorDialog.secondOptionCallback = secondOptionCallback
            errorDialog.firstOptionCallback = firstOptionCallback
            errorDialog.titleText = titleText
            // Uses STYLE_NORMAL with the same style that getTheme returns.
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, StyleRes.payment_flow_fcu_full_screen_dialog)
            return errorDialog
        }
    }
}
