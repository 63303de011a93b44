/*
 * Hosts a clipboard shortcut panel of two vertical lists, body and footer, fed by an
 * activity-scoped ClipboardComponentViewModel. setup must run first: it stores the activity and
 * listener, wires both recyclers to their adapters, then obtains the ViewModel and observes its
 * status stream. Each status event is consumed and routed to a list, the listener, the background
 * colour or the clipboard-clear handling. scheduleRefresh only reaches the ViewModel once setup
 * has assigned it.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.F3
import com.google.android.gms.internal.mlkit_vision_common.G3
import com.quanerex.android.commons.core.AbstractActivity
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.DelegateAdapter
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.listener.ClipboardListener
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.ClipboardComponentViewModel
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.ClipboardComponentViewModelFactory
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.ClearClipboardState
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.ClipboardStatus
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.SetScreenBackgroundColorState
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.SubmitBodyItemListState
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.SubmitFooterItemListState
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.SubmitListenerState
import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.digital_accounts_components.databinding.ClipboardComponentBinding

class ClipboardComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this view; setup and scheduleRefresh both trigger
     * that access.
     */
    private val binding: ClipboardComponentBinding by lazy {
        ClipboardComponentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val bodyAdapter: DelegateAdapter by lazy {
        DelegateAdapter()
    }

    private val footerAdapter: DelegateAdapter by lazy {
        DelegateAdapter()
    }

    /**
     * Null until setup runs; handleIncomingClipboard skips its activity step while it is null.
     */
    private var activity: AbstractActivity? = null

    private var listener: ClipboardListener? = null

    private var viewModel: ClipboardComponentViewModel? = null

    /**
     * Activity and listener are stored before observing starts, so a status delivered as soon as
     * the observer is added already finds them; journeyId falls back to "unknown" when omitted.
     */
    fun setup(
        abstractActivity: AbstractActivity,
        clipboardComponentListener: ClipboardListener,
        flowId: String,
        journeyId: String = DEFAULT_JOURNEY_ID
    ) {
        activity = abstractActivity
        listener = clipboardComponentListener
        binding.setupRecyclers()
        setupViewModel(abstractActivity, flowId, journeyId)
    }

    fun scheduleRefresh() {
        // Posting defers the refresh until the UI work queued ahead of it has run; if setup never
        // ran, viewModel is null and the posted block does nothing.
        binding.root.post {
            viewModel?.onScheduleRefresh()
        }
    }

    private fun ClipboardComponentBinding.setupRecyclers() {
        recyclerViewClipboardBody.apply {
            layoutManager = LinearLayoutManager(context)
            // Item sizes change with list contents, so the fixed-size optimisation stays off; the
            // footer list below is set up the same way.
            setHasFixedSize(false)
            adapter = bodyAdapter
        }
        recyclerViewClipboardFooter.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = footerAdapter
        }
    }

    private fun setupViewModel(abstractActivity: AbstractActivity, flowId: String, journeyId: String) {
        // The provider is scoped to the activity, so the factory only builds a ViewModel when none
        // exists there yet; later calls, even with another flowId, get the existing instance.
        ClipboardComponentViewModelFactory(flowId, journeyId).apply {
            viewModel = ViewModelProvider(abstractActivity, this).get(ClipboardComponentViewModel::class.java)
        }
        setViewModelObserver(abstractActivity)
    }

    private fun setViewModelObserver(abstractActivity: AbstractActivity) {
        // Each setup call adds another observer, with the activity as lifecycle owner.
        viewModel?.viewModelStatus?.observe(abstractActivity, ::handleViewModelStatus)
    }

    private fun handleViewModelStatus(event: Event<ClipboardStatus>) {
        with(event) {
            // A null from consume skips the event entirely; a status matching none of the branches
            // below does nothing.
            this.consume()?.let { status ->
                when (status) {
                    is SubmitBodyItemListState -> bodyAdapter.submitList(status.items)
                    is SubmitFooterItemListState -> footerAdapter.submitList(status.items)
                    is SubmitListenerState -> listener?.handleClipboardStatus(status.status)
                    is SetScreenBackgroundColorState -> status.colorString?.let { setBackgroundColor(it) }
                    is ClearClipboardState -> handleIncomingClipboard(status)
                }
            }
        }
    }

    private fun handleIncomingClipboard(status: ClearClipboardState) {
        // The activity step runs only after setup has stored an activity; the call with the path
        // and extraData runs either way.
        activity?.let { F3.b(it) }
        G3.d("/clipboard/component/clear", status.extraData)
    }

    private fun setBackgroundColor(color: String) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a colour name and throws
        // IllegalArgumentException otherwise; for example "#80000000" gives half-transparent
        // black, applied to the container rather than to this view.
        binding.container.setBackgroundColor(Color.parseColor(color))
    }

    companion object {
        /**
         * Zero means no theme attribute is consulted for a default style.
         */
        private const val DEFAULT_STYLE_ATTR = 0
        private const val DEFAULT_JOURNEY_ID = "unknown"
    }
}
