/*
 * Shows a dialog with a charge's title, description and button label, taken from a
 * ChargeDetailModal stored in the fragment arguments under CHARGE_DETAIL. The modal is read in
 * onCreate and the layout is bound in onCreateView, so both are ready when onViewCreated fills in
 * the texts.
 */
package com.quanerex.android.crypto_payment.payments.checkout.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quanerex.android.crypto_payment.payments.R
import com.quanerex.android.crypto_payment.payments.checkout.model.ChargeDetailModal
import com.quanerex.android.crypto_payment.payments.databinding.FragmentChargeDialogBinding

class ChargeDetailDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentChargeDialogBinding
    private var chargeDetailModal: ChargeDetailModal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no entry under the key, the modal stays null and the
        // null-safe reads below pass null to every text.
        chargeDetailModal = arguments?.getParcelable(CHARGE_DETAIL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            R.layout.crypto_payment_payments_fragment_charge_dialog,
            container,
            false
        )
        binding = FragmentChargeDialogBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            title.setText(chargeDetailModal?.title)
            description.setText(chargeDetailModal?.description)
            button.setText(chargeDetailModal?.buttonText)
            // The button only closes the dialog and returns no result to the caller.
            button.setOnClickListener { dismiss() }
        }
    }

    companion object {
        /**
         * Argument key shared with ChargeDialogCreator, which stores the modal under it.
         */
        const val CHARGE_DETAIL = "CHARGE_DETAIL"
    }
}
