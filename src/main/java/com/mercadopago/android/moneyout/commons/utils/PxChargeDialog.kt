/*
 * A dialog fragment that inflates a charge dialog layout. Once the view exists, it fills the title
 * and message from the "title" and "message" arguments.
 */
package com.mercadopago.android.moneyout.commons.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.PxChargeDialogBinding

@StabilityInferred(parameters = 0)
class PxChargeDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. It is cleared there so the fragment
     * keeps no reference to destroyed views.
     */
    private var binding: PxChargeDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedView = inflater.inflate(
            LayoutResources.moneyout_px_charge_dialog,
            container,
            false
        )
        val bindingInstance = PxChargeDialogBinding.bind(inflatedView)
        binding = bindingInstance
        return bindingInstance.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView has set the binding, so the non-null assertion
        // holds. With no arguments or a missing key, the text is set to null and shows empty.
        binding!!.let { initializedBinding ->
            initializedBinding.title.text = arguments?.getString("title")
            initializedBinding.message.text = arguments?.getString("message")
        }
    }

    companion object
}
