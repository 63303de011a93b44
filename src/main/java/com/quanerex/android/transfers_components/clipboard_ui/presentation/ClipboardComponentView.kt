/*
 * Shows a clipboard component: a colored container with a body list and a footer list, both filled
 * by a ClipboardViewModel shared at activity scope. Call setup first. It wires both RecyclerViews
 * to their adapters, gets the view model and starts observing its status events with the activity
 * as lifecycle owner. Each event is consumed once and cast to a ViewModelStatus, whose handle
 * getter dispatches it: lists are resubmitted, the background is recolored, load states map to UI
 * statuses, and clear events hide the keyboard and are tracked. Footer taps reach the same UI
 * status path through onButtonTap.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.ClipboardViewModel
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.adapters.delegate.DelegateListAdapter
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.factories.ClipboardViewModelFactory
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.BackgroundColorStatus
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.BodyStatus
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.ClearStatus
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.FooterStatus
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.LoadState
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.LoadStateStatus
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.ViewModelStatus
import com.quanerex.android.transfers_components.clipboard_ui.databinding.ClipboardComponentBinding
import com.quanerex.android.transfers_components.clipboard_ui.presentation.status.ActionStatus
import com.quanerex.android.transfers_components.clipboard_ui.presentation.status.ClipboardComponentListener
import com.quanerex.android.transfers_components.clipboard_ui.presentation.status.EmptyUiStatus
import com.quanerex.android.transfers_components.clipboard_ui.presentation.status.ErrorUiStatus
import com.quanerex.android.transfers_components.clipboard_ui.presentation.status.LoadedUiStatus
import com.quanerex.android.transfers_components.clipboard_ui.presentation.status.LoadingUiStatus
import com.quanerex.android.transfers_components.clipboard_ui.presentation.status.NotMatchesUiStatus
import com.quanerex.android.transfers_components.clipboard_ui.presentation.status.UiStatus
import com.quanerex.android.transfers_components.commons.coroutines.CoroutineEvent
import com.quanerex.android.transfers_components.commons.extensions.hideSoftKeyboard
import com.quanerex.android.transfers_components.commons.utils.TrackingUtils

class ClipboardComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Inflation is deferred until binding is first read, which only happens in setup or while
     * handling a status, so the view stays empty until then.
     */
    private val bindingLazy = lazy { ClipboardComponentBinding.inflate(LayoutInflater.from(context), this) }
    private val binding: ClipboardComponentBinding get() = bindingLazy.value
    private val bodyAdapterLazy = lazy { DelegateListAdapter() }
    private val bodyAdapter: DelegateListAdapter get() = bodyAdapterLazy.value
    /**
     * Only the footer adapter gets a tap callback, so body items report no taps here.
     */
    private val footerAdapterLazy = lazy { DelegateListAdapter(::onButtonTap) }
    private val footerAdapter: DelegateListAdapter get() = footerAdapterLazy.value

    private var viewModel: ClipboardViewModel? = null
    private var activity: AbstractActivity? = null

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a missing
     * leading '#'; "#FF0000" gives opaque red.
     */
    private fun setBackgroundColor(backgroundColor: String) {
        binding.clipboardContainer.setBackgroundColor(Color.parseColor(backgroundColor))
    }

    /**
     * Reading this property runs the dispatch for its side effects. A BackgroundColorStatus with a
     * null value leaves the current color unchanged.
     */
    private val ViewModelStatus.handle: Unit
        get() = run {
            when (this) {
                is BackgroundColorStatus -> value?.let(::setBackgroundColor)
                is BodyStatus -> bodyAdapter.submitList(this.value)
                is FooterStatus -> footerAdapter.submitList(this.value)
                is LoadStateStatus ->
                    when (this.state) {
                        LoadState.LOADING -> setListenerStatus(LoadingUiStatus)
                        LoadState.LOADED -> setListenerStatus(LoadedUiStatus)
                        LoadState.NOT_MATCHES -> setListenerStatus(NotMatchesUiStatus)
                        // The safe cast passes null instead of throwing when the error is not a
                        // Throwable.
                        LoadState.ERROR -> setListenerStatus(ErrorUiStatus(this.error as? Throwable))
                    }
                is ClearStatus -> {
                    // Activity is null until setup runs, and then the keyboard step is skipped.
                    activity?.let(::hideSoftKeyboard)
                    TrackingUtils.track("/clipboard/component/clear", value)
                }
            }
        }

    fun setup(
        abstractActivity: AbstractActivity,
        clipboardComponentListener: ClipboardComponentListener,
        flowId: String,
        journeyId: String = "unknown"
    ) {
        activity = abstractActivity
        with(binding.clipboardBodyList) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = bodyAdapter
        }

        with(binding.clipboardFooterList) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = footerAdapter
        }

        // The provider is scoped to the activity, so later setup calls on the same activity get
        // the existing instance, and their flowId and journeyId are not used.
        viewModel = ViewModelProvider(abstractActivity, ClipboardViewModelFactory(flowId, journeyId = journeyId))
            .get(ClipboardViewModel::class.java)

        // This must follow the viewModel assignment, or the null-safe call registers no observer.
        // Calling setup twice adds a second observer, but the handled flag lets only the first one
        // act on each event.
        abstractActivity.setViewModelObserver()
    }

    private fun setListenerStatus(uiStatus: UiStatus) {}
    private fun AbstractActivity.setViewModelObserver() = viewModel?.statusEvents
        ?.observe(this, { it.handleViewModelStatus() })

    private fun CoroutineEvent.handleViewModelStatus(): Unit = run {
        // The event content is only handed out the first time it is read
        val status = if (hasBeenHandled) {
            null
        } else {
            // The flag is set before the content is returned, so any later read of the same event
            // yields null and nothing is dispatched.
            hasBeenHandled = true
            content
        } as ViewModelStatus?
        status?.handle
    }

    private fun onButtonTap(itemURL: String?) {
        // A null URL becomes EmptyUiStatus; any other URL, for example "a", is wrapped as
        // ActionStatus("a").
        setListenerStatus((itemURL?.let { ActionStatus(it) } ?: EmptyUiStatus))
    }
}
