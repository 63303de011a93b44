/*
 * Holds the camera-issue page and its tracking map as LiveData for the activity, and routes
 * tracking calls. Tapped actions go to EventTracker2, and screen views go to CameraIssueTracker.
 * Both receive the stored map, or an empty one if none has been set. It also offers an
 * image-loading helper that uses the same fallback drawable as the cause adapter.
 */
package com.quanerex.android.liveness_detection.liveness.cameraissue.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.liveness_detection.liveness.LivenessDrawables
import com.quanerex.android.liveness_detection.liveness.cameraissue.domain.LdCameraIssuePage
import com.quanerex.android.liveness_detection.liveness.cameraissue.infraestructure.tracking.CameraIssueTracker
import com.quanerex.android.liveness_detection.liveness.cameraissue.infraestructure.tracking.EventTracker2

class LdCameraIssueViewModel : ViewModel() {

    private val _pageData = MutableLiveData<LdCameraIssuePage>()
    val pageData: LiveData<LdCameraIssuePage> = _pageData

    private val _trackInfo = MutableLiveData<HashMap<String, Any>>()
    val trackInfo: LiveData<HashMap<String, Any>> = _trackInfo

    private val ldCameraIssueViewTracker = CameraIssueTracker()
    private val ldCameraIssueEventTracker = EventTracker2()

    fun initializeCameraIssuePage(page: LdCameraIssuePage) {
        // Setting value directly requires the main thread and notifies active observers
        // immediately.
        _pageData.value = page
    }

    fun initializeTrackInfo(trackInfo: HashMap<String, Any>) {
        _trackInfo.value = trackInfo
    }

    /**
     * Loads imageUrl into the view and shows the fallback drawable if loading fails.
     */
    fun loadImage(imageUrl: String, canvasImageView: CanvasImageView) {
        CanvasManager.getInstance().loadImage(
                canvasImageView.context,
                imageUrl,
                canvasImageView,
                CanvasOptions.Builder()
                        .withOnErrorAsset(LivenessDrawables.logo_mercadolibre_new)
                        .build()
        )
    }

    fun sendActionFirstView(action: String) {
        // An empty map is sent if initializeTrackInfo has not run yet.
        ldCameraIssueEventTracker.trackAction(action, trackInfo.value ?: hashMapOf())
    }

    fun sendViewTrackerShowView() {
        val page = pageData.value
        // Falls back to DEFAULT_TRACK_VIEW when no page is set or the page has no trackView.
        val trackView = page?.trackView ?: DEFAULT_TRACK_VIEW
        val info = trackInfo.value ?: hashMapOf()
        ldCameraIssueViewTracker.eventTracker.trackView(trackView, info)
    }

    companion object {
        const val DEFAULT_TRACK_VIEW = "/liveness/activity_camera_issue"
    }
}
