/*
 * Shows the confirmation screen after a Pix key is created. Its button hands control to the
 * model's finishPixCreation, and when it is hosted by PixKeyActivity it clears the title and sets
 * the action bar to close.
 */
package com.mercadopago.payment.flow.fcu.module.pix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.databinding.FragmentCongratsPixKeysBinding

class CongratsPixKeyFragment(val model: PixKeyModel) : Fragment() {

    private var _binding: FragmentCongratsPixKeysBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCongratsPixKeysBinding.bind(inflater.inflate(LayoutRes.fragment_congrats_pix_keys, container, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view; reading binding
        // after this throws, because its getter asserts non-null.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonStartPayment.setOnClickListener { model.finishPixCreation() }
        (activity as? PixKeyActivity)?.let {
            it.setTitle("")
            it.configureActionBar("CLOSE")
        }
    }
}
