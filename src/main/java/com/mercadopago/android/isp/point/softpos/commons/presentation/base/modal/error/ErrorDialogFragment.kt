/*
 * Full-screen dialog that inflates the error dialog layout and hides both option buttons. That
 * leaves the cancel icon as the shown control for closing it, and every wired listener just
 * dismisses the dialog.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.base.modal.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.mercadopago.android.isp.point.softpos.LayoutIds
import com.mercadopago.android.isp.point.softpos.StyleResourceIds
import com.mercadopago.android.isp.point.softpos.databinding.ErrorDialogFragmentBinding

@Suppress("UNUSED")
@Deprecated("This class should be removed to use `ModalODRDialogConfig` to call ModalDialog (AndesModal).")
class ErrorDialogFragment : DialogFragment() {

    var binding: ErrorDialogFragmentBinding? = null

    override fun getTheme() = StyleResourceIds.softpos_payment_flow_fcu_full_screen_dialog

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The binding set here is read with !! in onViewCreated, which the fragment lifecycle
        // calls after onCreateView returns.
        binding = ErrorDialogFragmentBinding.bind(inflater.inflate(LayoutIds.softpos_error_dialog_fragment,
                container,
                false))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            // Hidden from the start, yet each button still dismisses the dialog if it is made
            // visible.
            btnFirstOption.visibility = View.GONE
            btnFirstOption.setOnClickListener { dismiss() }

            btnSecondOption.visibility = View.GONE
            btnSecondOption.setOnClickListener { dismiss() }

            cancelIcon.setOnClickListener { dismiss() }
        }
    }
}
