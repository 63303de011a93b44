/*
 * Finds the CanvasAnimationView to load into: the group itself, its first animation-view child, or
 * a new one added to fill the group. It then starts the load there. loadAnimation returns at once
 * and reports only through the callback. loadOdrAnimation suspends until the load succeeds or
 * fails and returns the handle or null. A context given at construction is used only to build a
 * new view.
 */
package com.quanerex.android.everest_canvas.animation.service

import android.content.Context
import android.view.ViewGroup
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationLoadCallback
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.everest_canvas.api.models.ref.IAnimationRef
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Puts a [CanvasAnimationView] into the view group (reusing the one already there) and loads the
 * animation into it.
 */
class AnimationService(private val context: Context? = null) : IAnimationService {

    override fun loadAnimation(
        resource: CanvasResource,
        viewGroup: ViewGroup,
        callback: CanvasAnimationLoadCallback?,
        options: CanvasAnimationOptions,
        metrics: CanvasMetrics?,
    ) {
        // Because an existing view is reused, a second load into the same group replaces that
        // view's source, options and callbacks rather than adding another view.
        animationViewIn(viewGroup).load(resource, callback, options)
    }

    override suspend fun loadOdrAnimation(
        odr: CanvasResource.Odr,
        viewGroup: ViewGroup,
        callback: CanvasAnimationLoadCallback?,
        options: CanvasAnimationOptions,
        metrics: CanvasMetrics?,
    ): IAnimationRef? = suspendCancellableCoroutine { continuation ->
        animationViewIn(viewGroup).load(
            odr,
            object : CanvasAnimationLoadCallback {
                override fun onLoading() {
                    callback?.onLoading()
                }

                // The caller's callback hears each event before the continuation resumes. The
                // isActive checks resume it at most once, so later events reach only the caller's
                // callback.
                override fun onSuccess(animationRef: IAnimationRef) {
                    callback?.onSuccess(animationRef)
                    if (continuation.isActive) continuation.resume(animationRef)
                }

                override fun onError(error: Throwable?) {
                    callback?.onError(error)
                    if (continuation.isActive) continuation.resume(null)
                }
            },
            options,
        )
    }

    private fun animationViewIn(viewGroup: ViewGroup): CanvasAnimationView {
        if (viewGroup is CanvasAnimationView) return viewGroup
        // Only direct children are searched, and the first match wins.
        for (index in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(index)
            if (child is CanvasAnimationView) return child
        }
        // Without a service context, the group's own context builds the view.
        return CanvasAnimationView(context ?: viewGroup.context).also {
            viewGroup.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    companion object {
        @JvmStatic
        fun createDefault(): AnimationService = AnimationService()

        @JvmStatic
        fun newInstance(context: Context): AnimationService = AnimationService(context)
    }
}
