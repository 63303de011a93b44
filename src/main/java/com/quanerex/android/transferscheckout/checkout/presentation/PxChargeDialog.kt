/*
 * Dialog fragment that shows a title and a message read from its arguments. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quanerex.android.transferscheckout.checkout.R
import com.quanerex.android.transferscheckout.checkout.databinding.CheckoutPxChargeDialogBinding

class PxChargeDialog : DialogFragment() {

    /**
     * Non-null only while the view exists; clearing it in onDestroyView stops the fragment from
     * keeping the destroyed view.
     */
    private var binding: CheckoutPxChargeDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingLocal = CheckoutPxChargeDialogBinding.bind(inflater.inflate(R.layout.checkout_px_charge_dialog, container, false))
        binding = bindingLocal

        return bindingLocal.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView has set binding, so the !! holds here. Missing
        // arguments or keys leave the text null.
        binding!!.titleView.text = arguments?.getString(KEY_TITLE)
        binding!!.messageView.text = arguments?.getString(KEY_MESSAGE)
    }

    companion object {
        /**
         * These keys must match the literal strings PxChargeDialogCreator puts in the bundle.
         */
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
    }
}
