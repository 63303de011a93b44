/*
 * Shows the help tutorials as a dismissible modal over the camera activity. It first tracks the
 * open event with the milliseconds elapsed since startTime. It then inflates the dialog layout,
 * fills its carousel with the tutorials and wires the button and touch listeners before showing
 * the modal. Dismissing the modal calls onCloseTutorial. After showing, the help options close and
 * the view model is told a tutorial opened.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.credit_card.statements.components.views.IndexedTouchListener
import com.quanerex.android.nfcpayments.flows.hub.presentation.view.IndexedClickListener
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVTutorial
import com.quanerex.android.personvalidation.camera.infrastructure.factories.IndexedCallback
import com.quanerex.android.personvalidation.databinding.PvTutorialsDialogBinding

internal fun PVCameraActivity._onOpenTutorial(tutorialList: List<PVTutorial>) {
    // The elapsed time is added to trackData under "time". For example, a startTime of 10,000 and
    // a current time of 14,500 send 4,500. Map plus keeps the right-hand value if trackData
    // already has that key.
    val elapsedTime = System.currentTimeMillis() - startTime
    tracker.trackHelper.trackEvent(
        "/person_validation/camera/help/open_tutorials",
        tracker.trackData + mapOf("time" to elapsedTime)
    )
    val onOpenTutorialCallback: () -> Unit = { onCloseTutorial() }
    val binding = PvTutorialsDialogBinding.inflate(LayoutInflater.from(this))
    val builder = AndesModalFactory.customViewBuilder(binding.root)
    builder.isDismissible = true
    builder.onActionDismissCallback = IndexedCallback(onOpenTutorialCallback, 0)
    val dialog = builder.build()
    binding.pvTutorialsCarousel.apply {
        setTutorialItems(tutorialList)
        // The list must not be empty. The button starts with the first tutorial's action title,
        // and an empty list throws here.
        val actionTitle = tutorialList[0].actionTitle
        binding.pvTutorialsActionButton.text = actionTitle
        (viewBinding.andesCarousel.findViewById<View>(R.id.andes_carousel_recyclerview) as? RecyclerView)
            ?.setOnTouchListener(
                IndexedTouchListener(
                    10
                )
            )
        // The click listener receives the built dialog, so builder.build() must run before this
        // point.
        binding.pvTutorialsActionButton.setOnClickListener(
            IndexedClickListener(
                binding,
                tutorialList,
                dialog,
                7
            )
        )
    }
    dialog.show(this)
    // Runs after show, so the help options close once the modal is on screen.
    val helpImageButton = requireBinding().pvCloseHelpImageButton
    closeHelpOptions(helpImageButton)
    cameraViewModel().onTutorialOpened()
}
