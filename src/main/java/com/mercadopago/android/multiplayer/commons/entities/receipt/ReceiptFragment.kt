/*
 * Shows the receipt warning row with a share button and drives the button's loading look from
 * ReceiptViewModel. Taps go to receiptButtonClicked, and the view model answers with ReceiptState
 * events wrapped in RunOnce. handleEvent unwraps these into setLoadingState. The observer is tied
 * to the view lifecycle, so events stop arriving once the view is destroyed.
 */
package com.mercadopago.android.multiplayer.commons.entities.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.mercadopago.android.multiplayer.commons.DrawableResources
import com.mercadopago.android.multiplayer.commons.LayoutResources
import com.mercadopago.android.multiplayer.commons.databinding.CongratsImportantWarningRowBinding
import com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel.ReceiptState
import com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel.ReceiptViewModel
import com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel.ReceiptViewModelFactory
import com.mercadopago.android.multiplayer.commons.utils.RunOnce

class ReceiptFragment : Fragment() {

    private var viewModel: ReceiptViewModel? = null
    private var binding: CongratsImportantWarningRowBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CongratsImportantWarningRowBinding.bind(inflater.inflate(LayoutResources.multiplayer_commons_congrats_important_warning_row, container, false))
        // The share icon is set only when a context is attached and the drawable resolves.
        context?.let { ContextCompat.getDrawable(it, DrawableResources.multiplayer_commons_ic_share) }?.let {
            binding?.actionShare?.setIconDrawable(it, AndesButtonIconOrientation.LEFT)
        }
        // Scoped to this fragment, ViewModelProvider returns the same instance across
        // configuration changes; ReceiptViewModelFactory builds it only the first time.
        viewModel = ViewModelProvider(this, ReceiptViewModelFactory()).get(ReceiptViewModel::class.java)
        viewModel?.eventLiveData?.observe(viewLifecycleOwner, ::handleEvent)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionShare?.setOnClickListener { viewModel?.receiptButtonClicked() }
    }

    private fun handleEvent(runOnce: RunOnce<ReceiptState>?) {
        // A null RunOnce or null content is ignored.
        runOnce?.getContentIfNotHandled()?.let {
            when(it) {
                is ReceiptState.ReceiptLoading -> setLoadingState(it.state)
            }
        }
    }

    /**
     * true makes the button clickable with no loader; false blocks taps and shows the loader.
     */
    fun setLoadingState(enabled: Boolean) {
        binding?.actionShare?.isClickable = enabled
        binding?.actionShare?.isLoading = enabled.not()
    }

    companion object
}
