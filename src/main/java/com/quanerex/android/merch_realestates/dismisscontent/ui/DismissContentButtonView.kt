/*
 * A dismiss button view that builds its view model at construction, then on each bindItem asks it
 * to check the item for reasons and observes shouldShowReasons. Each emitted value picks the click
 * behaviour: a debounced tap opens a bottom sheet, or a plain tap dismisses at once. The observer
 * is tied to a lifecycle owner when one is found and is otherwise observed forever. In both cases
 * it is kept in a field and removed on the next bind and on detach. Errors are shown in a snackbar
 * attached to the parent view, with text taken from the view model's dismiss details.
 */
package com.quanerex.android.merch_realestates.dismisscontent.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.p
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.home.core.helper.initLifecycleOwner
import com.quanerex.android.home.core.helper.observeErrorCode
import com.quanerex.android.home.core.helper.observeEvent
import com.quanerex.android.merch_realestates.dismisscontent.R
import com.quanerex.android.merch_realestates.dismisscontent.di.DismissContentModule
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissableItemData
import com.quanerex.android.merch_realestates.dismisscontent.network.response.ItemResponse
import com.quanerex.android.merch_realestates.dismisscontent.ui.viewmodel.DismissActionHandler
import com.quanerex.android.merch_realestates.dismisscontent.ui.viewmodel.DismissContentButtonViewModel
import com.quanerex.android.merch_realestates.dismisscontent.utils.DebouncedClickListener
import com.quanerex.android.merch_realestates.dismisscontent.utils.DismissViewUtils

class DismissContentButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : p(context, attrs) {
    /**
     * Created once in init from what DismissContentModule exposes and kept across rebinds, so one
     * view model serves every item this view is bound to.
     */
    val viewModel: DismissContentButtonViewModel
    private var callbackButtonClick: DismissActionHandler? = null
    private var callbackOnRequestDismiss: DismissActionHandler? = null
    /**
     * Current observer of shouldShowReasons, kept so bindItem and onDetachedFromWindow can remove
     * it; null when nothing is observing.
     */
    var shouldShowReasonsObserver: androidx.lifecycle.Observer<Boolean>? = null

    /**
     * The sheet click lambda reads this property when the tap happens, so it always uses the
     * latest bound item rather than the one present when the listener was set.
     */
    var itemData: DismissableItemData? = null

    init {
        val contentDescription = context.getString(R.string.merch_realestates_dismisscontent_dismiss_button_accessibility)
        S3.c(this, contentDescription)
        setContentDescription(contentDescription)
        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.merch_realestates_dismisscontent_ic_dismiss))
        viewModel = DismissContentButtonViewModel(
            useCase = DismissContentModule.dismissContentUseCase,
            dismissDetailsUseCase = DismissContentModule.dismissDetailsUseCase,
            eventFactory = DismissContentModule.dismissEventFactory
        )
    }

    fun bindItem(
        itemResponse: ItemResponse,
        itemData: DismissableItemData
    ) {
        // Remove the previous item's observer first; otherwise a reused view would keep a second
        // observer whose captured itemResponse could reset the listener for a stale item.
        shouldShowReasonsObserver?.let {
            viewModel.shouldShowReasons.removeObserver(it)
            shouldShowReasonsObserver = null
        }

        // Runs before the new observer attaches; LiveData gives a newly active observer the
        // current value, so the listener is set as soon as a value exists.
        viewModel.checkForReasons(itemResponse)
        this.itemData = itemData
        val lifecycleOwner = DismissViewUtils.getLifecycleOwner(this)
        // Without a lifecycle owner, observeForever keeps the observer registered until the next
        // bindItem or onDetachedFromWindow removes it.
        if (lifecycleOwner != null) {
            Observer<Boolean> {
                applyClickAction(itemResponse, it)
            }.also {
                shouldShowReasonsObserver = it
                viewModel.shouldShowReasons.observe(lifecycleOwner, it)
            }
        } else {
            Observer<Boolean> { shouldShowReasons ->
                applyClickAction(itemResponse, shouldShowReasons)
            }.also {
                shouldShowReasonsObserver = it
                viewModel.shouldShowReasons.observeForever(it)
            }
        }
    }

    /**
     * Each emission replaces the click listener, so the latest value decides what a tap does: true
     * opens the sheet, false dismisses immediately.
     */
    private fun applyClickAction(itemResponse: ItemResponse, shouldShowReasons: Boolean) {
        if (shouldShowReasons) {
            setOnClickOpenSheet(itemResponse)
        } else {
            setOnClickDoDismiss(itemResponse)
        }
    }

    private fun setOnClickOpenSheet(itemResponse: ItemResponse) {
        // Only this path is wrapped in DebouncedClickListener (300L); the direct dismiss listener
        // below is not.
        setOnClickListener(
            DebouncedClickListener(300L) {
                openBottomSheet(itemResponse, itemData)
            }
        )
    }

    private fun setOnClickDoDismiss(itemResponse: ItemResponse) {
        setOnClickListener {
            // No reason sheet is involved on this path, so both extra arguments are null.
            viewModel.doDismissItem(itemResponse, null, null)
        }
    }

    /**
     * Does nothing when createSnackbar returns null. If dismissDetails is null or lacks a message
     * or description, empty strings are shown.
     */
    fun showErrorSnackbar() {
        createSnackbar()?.apply {
            setType(AndesSnackbarType.ERROR)
            val errorDetails = viewModel.dismissDetails.value
            setText(errorDetails?.errorMessage ?: "")
            setContentDescription(errorDetails?.errorContentDescription ?: "")
            show()
        }
    }

    private fun createSnackbar(): AndesSnackbar? {
        // The snackbar attaches to the parent; a parent that is missing or not a ViewGroup is
        // reported to CrashReporter, and no snackbar is shown.
        val snackbarView = parent as? ViewGroup ?: run {
            val errorMessage = "Could not find view for Snackbar in ${DismissContentButtonView::class.java.canonicalName}"
            CrashReporter.report(TrackableException(errorMessage))
            return null
        }

        // Created as NEUTRAL with empty text because showErrorSnackbar overwrites both;
        // runCatching reports any construction exception and returns null instead of throwing.
        return runCatching {
            AndesSnackbar(
                context,
                snackbarView,
                AndesSnackbarType.NEUTRAL,
                "",
                AndesSnackbarDuration.SHORT
            )
        }.onFailure {
            val errorMessage = "Error creating AndesSnackbar in ${DismissContentButtonView::class.java.canonicalName}"
            CrashReporter.report(TrackableException(errorMessage, it))
        }.getOrNull()
    }

    private fun setUpDismissResultObservable() {
        val lifecycleOwner = DismissViewUtils.getLifecycleOwner(this) ?: return

        viewModel.dismissResult.run {
            initLifecycleOwner(lifecycleOwner)
            observeEvent(DismissContentButtonCallback(this@DismissContentButtonView, 0))
            observeErrorCode(DismissContentButtonCallback(this@DismissContentButtonView, 1))
        }
    }

    override fun onDetachedFromWindow() {
        // This matters most after observeForever, which would otherwise keep this detached view
        // reachable from shouldShowReasons.
        shouldShowReasonsObserver?.let {
            viewModel.shouldShowReasons.removeObserver(it)
            shouldShowReasonsObserver = null
        }
        super.onDetachedFromWindow()
    }

    fun setCallbackButtonClick(callback: DismissActionHandler) {
        this.callbackButtonClick = callback
    }

    fun setCallbackOnRequestDismiss(callback: DismissActionHandler) {
        this.callbackOnRequestDismiss = callback
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
