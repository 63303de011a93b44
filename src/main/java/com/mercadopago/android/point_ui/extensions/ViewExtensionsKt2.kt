/*
 * Provides helpers for animating a feedback view's height, loading an image by name, and measuring
 * a view's natural height. measureHeight's result can serve as the endValue for
 * createFeedbackAnimator, whose animator writes each intermediate value into the view's layout
 * params.
 */
package com.mercadopago.android.point_ui.extensions

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun FeedbackView.createFeedbackAnimator(startValue: Int, endValue: Int): AnimatorSet {
    val heightAnimator =
        ValueAnimator.ofInt(startValue, endValue).setDuration(HEIGHT_ANIMATION_DURATION.toLong())
    heightAnimator.startDelay = 0
    // On each frame this sets layoutParams.height and requests layout, so the parent lays the view
    // out again; for example, going from 0 to 240 over 300 ms grows the view step by step in
    // pixels.
    heightAnimator.addUpdateListener { animation ->
        layoutParams.height = animation.animatedValue as Int
        requestLayout()
    }
    return AnimatorSet().apply { play(heightAnimator) }
}

/**
 * Used to load single images by name from on-demand resources (ODR).
 */
fun ImageView.loadImageByNameFromODR(image: String) {
    // The launch runs on the main dispatcher because the loader targets a view, and views must be
    // touched on the UI thread.
    CoroutineScope(Dispatchers.Main).launch {
        val loader = ImageLoaderProvider.create()
        loader.withName(image)
        loader.into(this@loadImageByNameFromODR)
    }
}

fun View.measureHeight(): Int {
    // The width is fixed to the current width and the height is left unspecified, so
    // measuredHeight is the height the content asks for; if the view has not been laid out yet,
    // its width is 0.
    measure(
        View.MeasureSpec.makeMeasureSpec(this@measureHeight.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredHeight
}

private const val HEIGHT_ANIMATION_DURATION = 300
