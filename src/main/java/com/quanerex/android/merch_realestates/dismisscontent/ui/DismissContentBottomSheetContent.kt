/*
 * Builds a bottom-sheet view where the user chooses a reason for dismissing content, and reports
 * the outcome with snackbars. On construction it inflates its layout into itself and creates a
 * view model from the shared dependency holder. When a lifecycle owner is found, it observes the
 * dismiss result: success shows a success snackbar and passes the dismissable item's id to its
 * listener, while failure or an error code shows an error snackbar. Details emitted by the view
 * model set up the title, send button, reason text area and radio buttons. Snackbars attach to the
 * parent view, so messages appear only once this view sits inside a ViewGroup.
 */
package com.quanerex.android.merch_realestates.dismisscontent.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.k6
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textview.style.p0
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.crashtracking.j
import com.quanerex.android.home.core.helper.bindLifecycleOwner
import com.quanerex.android.home.core.helper.onErrorCode
import com.quanerex.android.home.core.helper.onResponse
import com.quanerex.android.merch_realestates.dismisscontent.R
import com.quanerex.android.merch_realestates.dismisscontent.databinding.DismissContentBottomSheetBinding
import com.quanerex.android.merch_realestates.dismisscontent.di.DismissContentDependencies
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissDetails
import com.quanerex.android.merch_realestates.dismisscontent.ui.viewmodel.DismissContentObservable
import com.quanerex.android.merch_realestates.dismisscontent.ui.viewmodel.DismissContentViewModel
import com.quanerex.android.merch_realestates.dismisscontent.utils.DismissContentUtils

class DismissContentBottomSheetContent @JvmOverloads constructor (
    context: Context,
    private val resultObservable: DismissContentObservable,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Built when this view is constructed, so DismissContentDependencies must already hold its
     * repository, tracker and dispatcher.
     */
    private val viewModel: DismissContentViewModel = with (DismissContentDependencies) {
        DismissContentViewModel(repository, tracker, dispatcher)
    }

    private var expandBottomSheetCallback = {}

    private var halfExpandBottomSheetCallback = {}

    private var collapseBottomSheetCallback = {}

    /**
     * Inflating with this view as the root attaches the layout to it, and the binding wraps that
     * attached hierarchy.
     */
    private val binding = DismissContentBottomSheetBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.merch_realestates_dismisscontent_bottomsheet_content, this)
    )

    init {
        // With no lifecycle owner, nothing observes dismissResult, so neither snackbar is shown
        // and the listener is not notified.
        DismissContentUtils.findLifecycleOwner(this)?.let { lifecycleOwner ->
            viewModel.dismissResult.apply {
                bindLifecycleOwner(lifecycleOwner)
                onResponse { result ->
                    if (result?.isSuccessful == true) {
                        createSnackbar()?.run {
                            type = AndesSnackbarType.SUCCESS
                            // Falls back to empty text when no details have been emitted yet.
                            text = viewModel.dismissDetails.value?.successMessage() ?: ""
                            contentDescription = viewModel.dismissDetails.value?.successDescription() ?: ""
                            show()
                        }
                        // Runs after the snackbar is shown and only when the view model holds a
                        // dismissable item.
                        viewModel.dismissableItem?.run {
                            listener().onDismiss(id())
                        }
                    } else {
                        showErrorSnackbar(this@DismissContentBottomSheetContent)
                    }
                }

                onErrorCode {
                    showErrorSnackbar(this@DismissContentBottomSheetContent)
                }
            }
        }

        // observeForever is not tied to a lifecycle, and each new details value rebuilds the whole
        // sheet.
        viewModel.dismissDetails.observeForever { content ->
            binding.apply {
                setUpBottomSheetTitle(content)
                setUpSendButton(content)
                reasonTextArea.apply {
                    // The text area starts hidden on every emission, limited to three lines with a
                    // counter of 100.
                    visibility = GONE
                    maxLines = 3
                    counter = 100
                }
                viewModel.radioButtons.observeForever { radioButtonList ->
                    radioButtonGroup.apply {
                        setRadioButtons(radioButtonList)
                        // The callback captures the details from this emission, not later ones.
                        setupCallback(RadioButtonCallback(this@DismissContentBottomSheetContent, content))
                    }
                }
            }
        }
    }

    private fun setUpBottomSheetTitle(details: DismissDetails) = with(binding.bottomSheetTitle) {
        text = details.title()
        setStyle(p0.b)
        contentDescription = details.titleDescription()
        k6.t(this)
    }

    private fun setUpSendButton(details: DismissDetails) = with(binding.sendButton) {
        isEnabled = false
        text = context.getString(R.string.merch_realestates_dismisscontent_bottomsheet_send_button)
        contentDescription = context.getString(
            R.string.merch_realestates_dismisscontent_bottomsheet_send_button_accessibility
        )
        k6.s(this, context.getString(
            R.string.merch_realestates_dismisscontent_bottomsheet_send_button_accessibility
        ))
        // Only an explicit true shows the button, so null hides it.
        visibility = if (details.sendButtonVisible() == true) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * True when at least one reason is non-null and selected, and false for an empty list.
     */
    private fun hasSelectedReason(details: DismissDetails): Boolean {
        return details.reasons().any { it?.isSelected == true }
    }

    /**
     * Reads messages from the given view's model and falls back to empty strings when no details
     * exist.
     */
    private fun showErrorSnackbar(snackbar: DismissContentBottomSheetContent) {
        snackbar.createSnackbar()?.run {
            type = AndesSnackbarType.ERROR
            text = snackbar.viewModel.dismissDetails.value?.errorMessage() ?: ""
            contentDescription = snackbar.viewModel.dismissDetails.value?.errorDescription() ?: ""
            show()
        }
    }

    /**
     * Returns null when this view has no ViewGroup parent or the snackbar cannot be built, passing
     * a TrackableException to j.d in either case.
     */
    fun createSnackbar(): AndesSnackbar? {
        val parentView = parent as? ViewGroup ?: run {
            val message = TrackableException("Could not find view for Snackbar in ${DismissContentBottomSheetContent::class.java.canonicalName}")
            j.d(message)
            return null
        }
        val result = runCatching {
            // Created as neutral with empty text and short duration, and callers then set the type
            // and text.
            AndesSnackbar(context, parentView, AndesSnackbarType.NEUTRAL, "", AndesSnackbarDuration.SHORT)
        }
        result.exceptionOrNull()?.run {
            val message = TrackableException("Error creating AndesSnackbar in ${DismissContentBottomSheetContent::class.java.canonicalName}", this)
            j.d(message)
        }
        return result.getOrNull()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
