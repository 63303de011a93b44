/*
 * Load listener that loadOdrImage attaches to each ODR image request. A failure is reported to
 * CrashReporter as a TrackableException that carries the resource name and the cause. On success,
 * a fade-in animation is assigned to the image view.
 */
package com.quanerex.android.authchallenges.commons.ui.activity

import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.on.demand.resources.core.listener.ResourceLoadListener
import okio.Source

/**
 * Tracks ODR image loading failures and fades the image in once it is loaded.
 */
class OdrImageLoadListener(
    private val imageView: AppCompatImageView,
    private val activity: AuthChallengesBaseActivity
) : ResourceLoadListener {

    override fun onFailure(resourceName: String, cause: Throwable) {
        CrashReporter.report(TrackableException("AuthChallenges: Could not get ODR image. Resource name: $resourceName", cause))
    }

    override fun onSuccess(resourceName: String, source: Source) {
        // Loaded with the application context; the returned source is not read here.
        val fadeInAnimation = AnimationUtils.loadAnimation(
            activity.applicationContext,
            com.quanerex.android.andesui.R.anim.andes_tooltip_fade_in_anim
        )
        imageView.animation = fadeInAnimation
    }

}
