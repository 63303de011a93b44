/*
 * A bottom-sheet body for dismissing content, built as a LinearLayout that inflates its own layout
 * and creates its own view model from DismissContentModule. When the view model publishes dismiss
 * details, it fills in the title and send button, hides the custom reason text area, and adds one
 * radio button per reason. A posted task finds a lifecycle owner and watches the dismiss result.
 * Success calls onDismissed, and an error shows a snackbar built from the details message.
 */
package com.quanerex.android.merch_realestates.dismisscontent.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.home.core.helper.initLifecycleOwner
import com.quanerex.android.home.core.helper.observeErrorCode
import com.quanerex.android.home.core.helper.observeEvent
import com.quanerex.android.merch_realestates.dismisscontent.R
import com.quanerex.android.merch_realestates.dismisscontent.databinding.DismissContentBottomSheetBinding
import com.quanerex.android.merch_realestates.dismisscontent.di.DismissContentModule
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissDetails
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissReason
import com.quanerex.android.merch_realestates.dismisscontent.ui.viewmodel.DismissActionHandler
import com.quanerex.android.merch_realestates.dismisscontent.ui.viewmodel.DismissContentButtonViewModel
import com.quanerex.android.merch_realestates.dismisscontent.utils.DismissViewUtils
import androidx.core.view.ViewCompat

class DismissContentView : LinearLayout {

    /**
     * Each view instance builds a separate view model from the module's shared use cases and event
     * factory.
     */
    internal val viewModel: DismissContentButtonViewModel = DismissContentButtonViewModel(
        useCase = DismissContentModule.dismissContentUseCase,
        dismissDetailsUseCase = DismissContentModule.dismissDetailsUseCase,
        eventFactory = DismissContentModule.dismissEventFactory
    )
    internal val binding: DismissContentBottomSheetBinding
    internal val dismissHandler: DismissActionHandler?
    var onInputShown: () -> Unit = {}
    var onInputHidden: () -> Unit = {}
    var onDismissed: () -> Unit = {}

    constructor(
        context: Context,
        dismissHandler: DismissActionHandler?,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        // Inflating with this as the root attaches the layout's children here, which bind(this)
        // then needs to find them.
        LayoutInflater.from(context).inflate(R.layout.merch_realestates_dismisscontent_bottomsheet_content, this)
        binding = DismissContentBottomSheetBinding.bind(this)
        this.dismissHandler = dismissHandler

        // This only schedules work with post, so result observation starts later than the details
        // observer registered below.
        setUpDismissResultObservable()
        // Bind title, send button, custom reason text area and reasons once details arrive.
        viewModel.dismissDetails.observeForever(Observer { value ->
            val details = value!!
            setUpBottomSheetTitle(details)
            setUpSendButton(details)
            binding.dismissReasonsCustom.setVisibility(View.GONE)
            binding.dismissReasonsCustom.maxLines = 3
            binding.dismissReasonsCustom.counter = 100
            // This observer is registered inside the details observer, so one more is added on
            // each details emission. Each reasons emission appends buttons to the existing group.
            viewModel.dismissReasonsButtonList.observeForever(Observer { reasons ->
                binding.setUpRadioGroup(reasons, details)
            })
        })
    }

    /**
     * Null reasons and null flags count as unflagged, so an empty or all-null list gives false.
     */
    internal fun hasFlaggedReason(details: DismissDetails): Boolean =
        details.reasons.any { it?.flagged == true }


    private fun setUpBottomSheetTitle(details: DismissDetails) {
        val dismissReasonsTitle = binding.dismissReasonsTitle
        dismissReasonsTitle.setText(details.title)
        dismissReasonsTitle.setStyle(AndesTextViewStyle.j.b)
        dismissReasonsTitle.setContentDescription(details.titleDescription)
        ViewCompat.setAccessibilityHeading(dismissReasonsTitle, true)
    }

    private fun setUpSendButton(details: DismissDetails) {
        val sendButton = binding.sendButton
        // Each details emission resets the button to disabled.
        sendButton.isEnabled = false
        sendButton.text =
            sendButton.context.getString(R.string.merch_realestates_dismisscontent_bottomsheet_send_button)
        sendButton.setContentDescription(sendButton.context.getString(R.string.merch_realestates_dismisscontent_bottomsheet_send_button_accessibility))
        S3.c(sendButton, sendButton.context.getString(R.string.merch_realestates_dismisscontent_bottomsheet_send_button_accessibility))
        // The button is shown only when requiresComment is exactly true; both null and false hide
        // it.
        sendButton.visibility = if (details.requiresComment == true) View.VISIBLE else View.GONE
    }

    private fun DismissContentBottomSheetBinding.setUpRadioGroup(
        reasons: List<DismissReason?>,
        details: DismissDetails
    ) {
        // A null reason still gets a button with an empty label, so button order matches list
        // order one to one.
        reasons.forEach {
            val radioButton = AndesRadioButton(
                dismissReasonsList.context,
                label = it?.label ?: "",
                description = null,
                postActionHandler = null
            )
            dismissReasonsList.addRadioButton(radioButton)
        }
        // A new listener holding this view and the current details replaces any previous one on
        // every call.
        dismissReasonsList.setListener(ReasonSelectionListener(this@DismissContentView, details))
    }

    private fun setUpDismissResultObservable() {
        // Posting to the view's queue runs the lookup after the constructor returns. If no
        // lifecycle owner is found, the result is never observed, so neither onDismissed nor the
        // error snackbar can fire.
        post {
            DismissViewUtils.findLifecycleOwner(this)?.let { lifecycleOwner ->
                val dismissResult = viewModel.dismissResult
                dismissResult.initLifecycleOwner(lifecycleOwner)
                dismissResult.observeEvent { onDismissed() }
                dismissResult.observeErrorCode { showErrorSnackbar() }
            }
        }
    }

    fun showErrorSnackbar() {
        createSnackbar()?.apply {
            type = AndesSnackbarType.ERROR
            // If no details have arrived yet, the text and description are empty strings.
            setText(viewModel.dismissDetails.value?.message ?: "")
            setContentDescription(viewModel.dismissDetails.value?.messageDescription ?: "")
            n()
        }
    }

    /**
     * The snackbar is created neutral, short and empty, and callers then set its type and text.
     * This returns null and reports to CrashReporter when the parent isn't a ViewGroup (including
     * when the view is detached) or when construction throws.
     */
    fun createSnackbar(): AndesSnackbar? {
        val group = parent as? ViewGroup
        if (group == null) {
            val msg = "Could not find view for Snackbar in ${DismissContentView::class.java.canonicalName}"
            CrashReporter.report(TrackableException(msg))
            return null
        }
        return runCatching {
            AndesSnackbar(
                context,
                group,
                AndesSnackbarType.NEUTRAL,
                "",
                AndesSnackbarDuration.SHORT
            )
        }.onFailure {
            val msg =
                "Error creating AndesSnackbar in ${DismissContentView::class.java.canonicalName}"
            val exception = TrackableException(msg, it)
            CrashReporter.report(exception)
        }.getOrNull()
    }

    companion object {
        const val zeroIndex = 0
    }

}
