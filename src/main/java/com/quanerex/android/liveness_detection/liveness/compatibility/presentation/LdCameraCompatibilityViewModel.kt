/*
 * Holds the camera-compatibility screen state as LiveData and sends user actions to tracking. The
 * activity calls the three initialize methods first. The tracking methods read trackInfo, and
 * showSecondeViewGoOut reads pageExitData. showSecondeViewGoOut reports the second view, then
 * builds a modal from the exit page. The modal's button runs executeCameraCompatibilityPageAction,
 * which sets isCloseAllLiveness and records the action. Images for both screens load through the
 * same ImageLoader.
 */
package com.quanerex.android.liveness_detection.liveness.compatibility.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.liveness_detection.liveness.compatibility.domain.model.LdCompatibilityPage
import com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.provider.ExitLivenessProvider
import com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.tracking.LdEventTracker
import com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.tracking.LdViewTracker
import com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.tracking.ViewPath
import com.quanerex.android.liveness_detection.liveness.databinding.LdCameraCompatibilityBinding
import com.quanerex.android.liveness_detection.liveness.domain.LdActionPage
import com.quanerex.android.liveness_detection.liveness.images.ImageLoader

internal class LdCameraCompatibilityViewModel : ViewModel() {

    private val ldCameraCompatibilityExitLivenessProvider: ExitLivenessProvider =
        ExitLivenessProvider()

    private val _pageData = MutableLiveData<LdCompatibilityPage>()
    val pageData: LiveData<LdCompatibilityPage> = _pageData

    private val _pageExitData = MutableLiveData<LdCompatibilityPage>()
    val pageExitData: LiveData<LdCompatibilityPage> = _pageExitData

    private val _isCloseAllLiveness = MutableLiveData<Boolean>()
    val isCloseAllLiveness: LiveData<Boolean> = _isCloseAllLiveness

    /**
     * Tracking payload shared by every view and event sent from this class; it stays empty until
     * initializeTrackInfo runs.
     */
    private val _trackInfo = MutableLiveData<HashMap<String, Any>>()
    val trackInfo: LiveData<HashMap<String, Any>> = _trackInfo

    private val ldCameraCompatibilityViewTracker: LdViewTracker = LdViewTracker()
    private val ldCameraCompatibilityEventTracker: LdEventTracker =
        LdEventTracker()

    private val canvasProvider: ImageLoader = ImageLoader()

    fun initializeCameraCompatibilityPage(page: LdCompatibilityPage) {
        _pageData.value = page
    }

    fun initializeExitPage(page: LdCompatibilityPage?) {
        _pageExitData.value = page
    }

    fun initializeTrackInfo(trackInfo: HashMap<String, Any>) {
        _trackInfo.value = trackInfo
    }

    /**
     * Sets the close flag, which makes the observing activity finish with RESULT_CANCELED. It then
     * records the action name together with the shared tracking data.
     */
    private fun executeCameraCompatibilityPageAction(action: String) {
        _isCloseAllLiveness.value = true
        ldCameraCompatibilityEventTracker.trackEvent(
            action,
            trackInfo.value ?: HashMap()
        )
    }

    fun sendViewTrackerShowFirstView() {
        ldCameraCompatibilityViewTracker.trackView(
            ViewPath.FIRST_VIEW,
            trackInfo.value ?: HashMap()
        )
    }

    /**
     * This call has no empty-map fallback, unlike the other tracking calls, so initializeTrackInfo
     * must have run before it.
     */
    private fun sendViewTrackerShowSecondView() {
        ldCameraCompatibilityViewTracker.trackView(
            ViewPath.SECOND_VIEW,
            trackInfo.value!!.toMap()
        )
    }

    /**
     * Records an action from the first view without closing the screen, unlike
     * executeCameraCompatibilityPageAction.
     */
    fun sendActionFirstView(action: String) {
        ldCameraCompatibilityEventTracker.trackEvent(
            action,
            trackInfo.value ?: HashMap()
        )
    }

    /**
     * The second-view tracking is sent even when there is no exit page; in that case no modal is
     * shown.
     */
    fun showSecondeViewGoOut(activity: LdCameraCompatibilityActivity, containetId: Int) {

        sendViewTrackerShowSecondView()

        // Builds the exit page content and shows it in a modal
        pageExitData.value?.let { page ->
            val secondViewGoOutAction = page.goOutAction
            // Wraps the exit page's go-out action, so tapping the button closes the liveness flow
            // and tracks that action's name.
            val action = LdActionPage(
                { executeCameraCompatibilityPageAction(secondViewGoOutAction.action) },
                secondViewGoOutAction.title
            )

            // Inflates a fresh copy of the screen layout for the modal, with the same title,
            // message and image views as the main screen.
            val binding = LdCameraCompatibilityBinding.inflate(
                LayoutInflater.from(activity)
            ).apply {
                titleText.text = page.title
                messageText.text = page.message
                page.image?.let {
                    loadImage(it, ldCanvasImageViewCameraCompatibility)
                } ?: run { ldCanvasImageViewCameraCompatibility.visibility = View.GONE }

                with(goOutButton) {
                    text = action.title
                    setOnClickListener { action.onClickAction() }
                }
            }
            AndesModalFactory.buildSecondaryErrorModal(binding.root)
                .apply {
                    // A back press does not dismiss the modal; the go-out button is what closes
                    // the flow.
                    dismissOnBackPressed = false
                }.build()
                .show(activity, containetId, "camera_compatibility_page")
        }
    }

    /**
     * Called by both the activity and the exit modal, so both screens load images through one
     * ImageLoader.
     */
    fun loadImage(imageUrl: String, canvasImageView: CanvasImageView) {
        canvasProvider.loadImage(imageUrl, canvasImageView)
    }
}
