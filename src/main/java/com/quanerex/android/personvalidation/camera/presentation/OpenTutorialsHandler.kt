/*
 * Opens the help tutorials as a dismissible modal card carousel. It first sends a tracking action
 * with the time since capture started, then wires the modal button to step through the tutorials.
 * Finally it hides the help view and pauses image analysis.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVTutorial
import com.quanerex.android.personvalidation.databinding.TutorialCarouselViewBinding
import com.quanerex.android.personvalidation.shared.presentation.PVTracking

internal class OpenTutorialsHandler(private val activity: PVCameraActivity) : (List<PVTutorial>) -> Unit {
    override fun invoke(tutorialList: List<PVTutorial>) {
        // The elapsed time is in milliseconds, measured from the activity's captureStartTime.
        val duration = System.currentTimeMillis() - activity.captureStartTime
        PVTracking.sendAction(
            path = "/person_validation/camera/help/open_tutorials",
            data = activity.cameraTracker.trackingData + mapOf(
                "time" to duration
            )
        )
        val tutorialCloseCallback = TutorialCloseCallback(activity)

        val carouselBinding = TutorialCarouselViewBinding.inflate(LayoutInflater.from(activity))
        val cardView = carouselBinding.root

        // Dismissing the modal runs the tutorial close callback.
        val carousel = AndesModalFactory.createCardBuilder(view = cardView)
            .isDismissible(true)
            .onActionDismissCallback { tutorialCloseCallback() }
            .build()

        carouselBinding.carousel.apply {
            setTutorialItems(tutorialList)
            // Swiping is disabled; the carousel advances through the modal button.
            (binding.andesCarousel.findViewById<View>(R.id.andes_carousel_recyclerview) as? RecyclerView)
                ?.setOnTouchListener { _, _ -> true }
        }

        val carouselButton = carouselBinding.carouselModalButton
        // The tutorial list must not be empty, because the first item's actionTitle labels the
        // button.
        val mainButtonTitle = tutorialList[0].actionTitle
        carouselButton.text = mainButtonTitle
        carouselButton.setOnClickListener {
            // On the last tutorial the button closes the modal. For example, with 3 tutorials a
            // press at index 2 dismisses it.
            if (carouselBinding.carousel.getCurrentIndex() == tutorialList.size - 1) {
                carousel.dismiss()
            } else {
                carouselBinding.carousel.setNextIndex(carouselBinding.carousel.getCurrentIndex() + 1)
                // After advancing, the index is read again. Stepping from index 1 to 2 of 3
                // relabels the button with the last tutorial's actionTitle.
                if (carouselBinding.carousel.getCurrentIndex() == tutorialList.size - 1) {
                    val buttonAction = tutorialList[carouselBinding.carousel.getCurrentIndex()].actionTitle
                    carouselBinding.carouselModalButton.text = buttonAction
                }
            }
        }
        // The modal is shown first. Then the help view is hidden and the image analyzer is paused
        // while the tutorials are open.
        carousel.show(activity)
        val helpCloseButton = activity.binding.pvCloseHelpImageButton
        activity.hideHelpView(helpCloseButton)
        activity.cameraViewModel.pauseImageAnalyzer()
    }
}
