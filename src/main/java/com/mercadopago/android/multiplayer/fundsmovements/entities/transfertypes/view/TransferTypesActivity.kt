/*
 * Shows a list of transfer types handed over in the launching intent. On creation it records a
 * screen view tagged with journey data taken from query parameters, then styles the toolbar. Next
 * it reads a ScreenTransfers parcelable from the extras to set the title and fill the list. The
 * list adapter reports item events back through this activity as its TransferTypesListener.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.transfertypes.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.R as AndesR
import com.mercadopago.android.multiplayer.commons.R as CommonsR
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.tracking.fundsmovements.FundsMovementsTracker
import com.mercadopago.android.multiplayer.fundsmovements.databinding.TransferTypesBinding
import com.mercadopago.android.multiplayer.fundsmovements.dto.transfertypes.ScreenTransfers
import com.mercadopago.android.multiplayer.fundsmovements.entities.transfertypes.viewmodel.TransferTypesViewModel
import com.mercadopago.android.multiplayer.fundsmovements.widgets.transfertypes.adapter.TransferTypesAdapter
import com.mercadopago.android.multiplayer.fundsmovements.widgets.transfertypes.listener.TransferTypesListener
import kotlin.LazyThreadSafetyMode

class TransferTypesActivity : BaseBindingActivity<TransferTypesViewModel>(), TransferTypesListener {

    /**
     * The first access inflates the binding; LazyThreadSafetyMode.NONE skips locking, so it must
     * only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { TransferTypesBinding.inflate(layoutInflater) }
    private val tracker = FundsMovementsTracker()

    override fun getContentView(): View = binding.root

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this).get(TransferTypesViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flowId = getQueryParam("flow_id")
        val journeyId = getQueryParam("journey-id")
        // LinkedHashMap keeps the order in which addJourneyData inserts entries, and it must be
        // filled before trackView sends it.
        val trackData = LinkedHashMap<String, Any?>()
        FundsMovementsTracker.addJourneyData(flowId, journeyId, trackData)
        tracker.trackView("/funds_movements/transfer_types", trackData)
        setupToolbar()
        getToolbar().apply {
            navigationIcon = ContextCompat.getDrawable(this@TransferTypesActivity, CommonsR.drawable.multiplayer_commons_ic_back)
            background = ColorDrawable(ContextCompat.getColor(this@TransferTypesActivity, AndesR.color.andes_white))
        }

        showContent()
        // If the extras or the "transfers_type" parcelable are missing, the title and list are
        // left unset and the screen stays empty.
        intent.extras?.apply {
            (getParcelable("transfers_type") as ScreenTransfers?)?.apply {
                binding.transferTypesTitle.text = screenTitle

                with(binding.transferTypesList) {
                    // The adapter gets this activity as its listener, so item interactions come
                    // back here.
                    adapter = TransferTypesAdapter(transferTypes, this@TransferTypesActivity)
                    layoutManager = LinearLayoutManager(this@TransferTypesActivity)
                    // This tells RecyclerView that adapter changes don't resize the list view
                    // itself, so it can skip a full relayout.
                    setHasFixedSize(true)
                }
            }
        }
    }

    /**
     * Retry closes the screen rather than reloading, since the content comes only from the intent
     * extras.
     */
    override fun onRetry() {
        finish()
    }
}
