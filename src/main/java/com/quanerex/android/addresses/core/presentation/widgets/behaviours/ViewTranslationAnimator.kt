/*
 * Keeps the state used to animate a view's translationY. Two caller-supplied functions compute
 * adjusted and focus-dependent final values, the mutable fields track the current, final and last
 * values, and animateTranslationY starts an animation on the weakly referenced view.
 */
package com.quanerex.android.addresses.core.presentation.widgets.behaviours

import android.view.View
import com.quanerex.android.addresses.core.presentation.widgets.GroupActionHandler
import com.quanerex.android.addresses.core.presentation.widgets.ResourceProvider
import java.lang.ref.WeakReference

/**
 * Holds the state and helpers used to animate a view's translationY.
 */
internal class ViewTranslationAnimator(
    val adjustTranslationY: (translationY: Float) -> Float,
    val obtainFinalTranslationY: (isFocused: Boolean) -> Float
) {
    var currentTranslationY = 0f
    var finalTranslationY = 0f
    var enabled = true
    var lastTranslation = 0f to 0f

    /**
     * Must be assigned before animateTranslationY; once the view is collected, animating does
     * nothing.
     */
    lateinit var viewRef: WeakReference<View>
    var translationTarget: GroupActionHandler? = null
    var statefulView: ResourceProvider? = null

    fun animateTranslationY(translationY: Float) {
        viewRef.get()?.animate()?.translationY(translationY)?.start()
    }
}
