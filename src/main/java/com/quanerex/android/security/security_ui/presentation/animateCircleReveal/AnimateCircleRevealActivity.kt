/*
 * Shows a full-screen curtain that shrinks away with a circular reveal, then finishes itself.
 * onCreate inflates the layout, shows the background image if one was stored in the companion
 * beforehand, and prepares a 60 ms fade-out. onResume schedules the reveal; RevealAnimatorListener
 * starts the fade on both images when the reveal begins and finishes the activity when it ends.
 * The companion holds process-wide values: the decoded background and flags that the view model
 * reads when tracking.
 */
package com.quanerex.android.security.security_ui.presentation.animateCircleReveal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.security.native_reauth.orchestrator.presentation.DependencyProvider
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security.security_ui.AnimationIds
import com.quanerex.android.security.security_ui.databinding.RevealLayoutBinding

internal class AnimateCircleRevealActivity : AppCompatActivity() {

    val viewModel: AnimateCircleRevealViewModel by lazy { DependencyProvider.getAnimateCircleRevealViewModelInstance() }
    lateinit var binding: RevealLayoutBinding

    lateinit var handler: Handler
    var fadeOutAnimation: Animation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(0, AnimationIds.security_ui_fade_out)
        // A recreated instance closes at once instead of replaying the animation over restored
        // state.
        if (savedInstanceState != null) {
            finish()
            return
        }

        binding = RevealLayoutBinding.inflate(layoutInflater)

        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        setContentView(binding.root)
        viewModel.onCreateActivity()

        // Without a preloaded drawable the image view keeps whatever the layout gives it.
        if (backgroundDrawable != null) {
            binding.imgOfContext.setImageDrawable(backgroundDrawable)
        }

        handler = Handler(Looper.getMainLooper())
        LockSettings.enabled = false

        fadeOutAnimation = AnimationUtils.loadAnimation(applicationContext, AnimationIds.security_ui_fade_out)
        fadeOutAnimation?.apply {
            duration = 60L
            setAnimationListener(FadeOutEndListener(this@AnimateCircleRevealActivity))
        }
    }

    override fun onResume() {
        // The delay and layout.post let the reveal read the measured size of the layout rather
        // than zero.
        handler.postDelayed({
            binding.layout.post { startRevealAnimation() }
        }, 100L)
        super.onResume()
    }

    fun startRevealAnimation() {
        val height = binding.layout.height
        val centerX = binding.layout.width / 2
        // The centre sits below the view at twice its height. For a height of 1000 px the circle
        // shrinks from radius 2000 to 1000 around y = 2000, so at the end it spans y 1000 to 3000
        // and the view is wholly clipped.
        val centerY = height * 2
        val finalRadius = height * 2.toFloat()
        val initialRadius = finalRadius / 2
        // Despite the names, finalRadius is passed as the start radius, so the circle runs from
        // the larger radius down to half of it.
        val anim = ViewAnimationUtils.createCircularReveal(binding.layout, centerX, centerY, finalRadius, initialRadius)
        anim.interpolator = LinearInterpolator()
        anim.duration = 300L
        anim.addListener(RevealAnimatorListener(this))
        anim.start()
    }

    companion object {
        /**
         * Set by BackgroundImageListener and read in onCreate, so an image decoded after onCreate
         * is not shown.
         */
        internal var backgroundDrawable: Drawable? = null
        internal var trackingEnabled = false
        internal var lottiesEnabled = false
        internal var odrImagesEnabled = false
    }
}
