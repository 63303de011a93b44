/*
 * Measures whether one ad view is on screen and reports the result through a
 * ViewabilityRepository. setAbilityView hooks attach and detach events to the two
 * ViewVisibilityCallback instances. Attaching adds this session as a fragment visibility listener,
 * runs a check and adds the scroll listener, so every later scroll runs another check. Each check
 * runs in this scope, waits measureTime and then sends either a VIEWABLE or a NO_IMPRESSION track.
 * The checks share visibleRect and mutex, and cancelling coroutineContext stops any checks still
 * pending.
 */
package com.quanerex.android.viewability.measurement

import android.graphics.Rect
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.r
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.FragmentLifecycle
import com.quanerex.android.viewability.data.repository.ViewabilityRepositoryImpl
import com.quanerex.android.viewability.di.locator.ServiceLocator
import com.quanerex.android.viewability.domain.repository.ViewabilityRepository
import com.quanerex.android.viewability.sdk.model.AdSessionConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.Job

/**
 * Unless a repository is passed in, one is resolved from a separate ServiceLocator whose module
 * registers ViewabilityRepositoryImpl. The default coroutineContext gets its own Job, so
 * cancelling it ends every coroutine that checks have launched.
 */
internal class ViewAbilityAdSession(
    private val contentURL: String,
    private val adSessionTrackerConfiguration: AdSessionTrackerConfiguration,
    private val trackerRepository: ViewabilityRepository = ServiceLocator(
        ServiceLocator.module {
            register(ViewabilityRepository::class.java) { ViewabilityRepositoryImpl() }
        }
    ).get(ViewabilityRepository::class.java),
    private val dispatchers: CoroutineContext = Dispatchers.IO,
    override val coroutineContext: CoroutineContext = Job() + dispatchers
) : CoroutineScope,
    FragmentLifecycle {

    var active = true
    private val mutex = Mutex()
    var view: View? = null
    private val visibleRect = Rect()

    val scrollListener = ScrollChangedListener(this)
    val attachListener = ViewVisibilityCallback(this, AdVisibilityMode.ATTACHED)
    val detachListener = ViewVisibilityCallback(this, AdVisibilityMode.DETACHED)

    // A view that is already attached would never fire the attach callback, so attachListener is
    // called directly before the listener is added.
    fun setAbilityView(newView: View) {
        if(newView.isAttachedToWindow){
            attachListener(newView)
        }
        newView.addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                attachListener(view)
            }

            override fun onViewDetachedFromWindow(view: View) {
                detachListener(view)
            }

        })
        view = newView
    }

    fun checkViewAbilityAndSendTrack(view: View) {
        launch {
            view.getGlobalVisibleRect(visibleRect)
            // visibleRect, in window coordinates, is intersected with a rectangle of the view's
            // own size placed at the origin. For a 100x50 view, (20,30,120,80) overlaps
            // (0,0,100,50) and takes the VIEWABLE branch, while (200,300,300,350) does not overlap
            // and takes NO_IMPRESSION.
            if (visibleRect.intersect(
                    0,
                    0,
                    view.width,
                    view.height
                )
            ) {
                val job = launch {
                    delay(adSessionTrackerConfiguration.measureTime)
                    view.getGlobalVisibleRect(visibleRect)
                    val sessionToSent = ViewabilityTrackObject(
                        type = AbilityTrackType.VIEWABLE,
                        placementId = contentURL,
                        sessionId = ServiceLocator()
                            .get(AdSessionConfig::class.java).sessionId ?: "",
                        resources = ArrayList()
                    )
                    trackerRepository.sendTrackImpressionStart(sessionToSent)
                    if (mutex.isLocked) mutex.unlock()
                }
                // The mutex is taken only if it is free, and then released when the job ends;
                // while one job holds it, later checks still launch jobs but do not lock.
                if(mutex.tryLock()){
                    job.invokeOnCompletion {
                        mutex.unlock()
                    }
                }
            } else {
                val job = launch {
                    delay(adSessionTrackerConfiguration.measureTime)
                    view.getGlobalVisibleRect(visibleRect)
                    val sessionToSent = ViewabilityTrackObject(
                        type = AbilityTrackType.NO_IMPRESSION,
                        placementId = contentURL,
                        sessionId = ServiceLocator()
                            .get(AdSessionConfig::class.java).sessionId ?: "",
                        resources = ArrayList()
                    )
                    // The no-impression track is sent only if the mutex is free at send time, so
                    // it is skipped while another check holds the mutex.
                    if(mutex.tryLock()) {
                        trackerRepository.sendTrackNoImpression(sessionToSent)
                        if (mutex.isLocked) mutex.unlock()
                    }
                }
                if(mutex.tryLock()){
                    job.invokeOnCompletion {
                        mutex.unlock()
                    }
                }
            }
        }
    }

    fun removeScrollListener(view: View) {
        view.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
    }

    // runCatching drops any exception. When the tag of r.a's result for the view equals the
    // fragment's tag, this session stops listening for fragment visibility and for scrolls.
    override fun attachFragment(fragment: AbstractFragment) {
        kotlin.runCatching {
            view?.takeIf {
                r.a(it).tag == fragment.tag
            }?.also {
                AbstractFragment.removeFragmentVisibilityListener(this)
                removeScrollListener(it)
            }
        }
    }

    override fun detachFragment(fragment: AbstractFragment) {
    }

}
