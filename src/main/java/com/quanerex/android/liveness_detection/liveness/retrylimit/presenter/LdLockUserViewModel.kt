/*
 * Holds the lock page and tracking map that the activity supplies, and exposes them as LiveData.
 * It forwards image loading to ImageLoader2 and reports views and actions to two tracker objects.
 * Those reports use the current tracking map, or an empty one if none was set.
 */
package com.quanerex.android.liveness_detection.liveness.retrylimit.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.liveness_detection.liveness.images.ImageLoader2
import com.quanerex.android.liveness_detection.liveness.retrylimit.domain.LdLockUserView
import com.quanerex.android.liveness_detection.liveness.retrylimit.infraestructure.tracking.RetryLimitTracker
import com.quanerex.android.liveness_detection.liveness.retrylimit.infraestructure.tracking.RetryLimitTracking

class LdLockUserViewModel : ViewModel() {
    private val _pageData = MutableLiveData<LdLockUserView>()
    val pageData: LiveData<LdLockUserView> = _pageData
    private val _isCloseAllLiveness = MutableLiveData<Boolean>()
    val isCloseAllLiveness: LiveData<Boolean> = _isCloseAllLiveness
    private val _trackInfo = MutableLiveData<HashMap<String, Any>>()
    val trackInfo: LiveData<HashMap<String, Any>> = _trackInfo

    private val ldLockUserViewTracker = RetryLimitTracking()
    private val ldLockUserEventTracker = RetryLimitTracker()
    private val canvasProvider = ImageLoader2()

    fun initializeLockUserPage(page: LdLockUserView) {
        _pageData.value = page
    }

    fun initializeTrackInfo(trackInfo: HashMap<String, Any>) {
        _trackInfo.value = trackInfo
    }

    fun loadImage(imageUrl: String, canvasImageView: CanvasImageView) {
        canvasProvider.loadImage(imageUrl, canvasImageView)
    }

    fun executeLockUserPageAction(action: String) {
        // setValue notifies active observers synchronously, so the activity's finish is called
        // before this action is tracked; the tracking call still runs.
        _isCloseAllLiveness.value = true
        ldLockUserEventTracker.trackAction(action, trackInfo.value ?: HashMap())
    }

    fun sendViewTrackerShowView() {
        // Falls back to DEFAULT_TRACK_VIEW when no page is set or the page's trackView is null.
        val trackView = pageData.value?.trackView ?: DEFAULT_TRACK_VIEW
        ldLockUserViewTracker.tracker.trackView(trackView, trackInfo.value ?: HashMap())
    }

    /**
     * Tracks the action like executeLockUserPageAction but without raising the close signal.
     */
    fun sendActionTrack(action: String) {
        ldLockUserEventTracker.trackAction(action, trackInfo.value ?: HashMap())
    }

    companion object {
        const val DEFAULT_TRACK_VIEW = "/liveness/lock_user"
    }
}
