/*
 * Moves a view inside its ConstraintLayout parent by replacing one constraint and animating the
 * change. The method copies the parent's current constraints, clears one side of the view,
 * connects it to the target, then starts a delayed transition before applying them.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import com.quanerex.android.mlwebkit.pagenativeactions.model.TranslationConstraintsConfig

object TopBarUtils {
    // This util method does a translation of the view to the layout that is built upon the constraintLayout
    fun animateTranslation(view: View?, targetId: Int, translationConstraintsConfig: TranslationConstraintsConfig, duration: Long) {
        if (view != null) {
            // A null view or a parent that is not a ConstraintLayout makes the call do nothing.
            val constraintLayout = view.parent as? ConstraintLayout ?: return

            val constraintSet =
                ConstraintSet().apply {
                    // Cloning keeps every other constraint, so only the cleared and connected
                    // sides change.
                    clone(constraintLayout)
                    clear(view.id, translationConstraintsConfig.clearConstraint)
                    connect(view.id, translationConstraintsConfig.connectFrom, targetId, translationConstraintsConfig.connectTo)
                }

            val transition =
                AutoTransition().apply {
                    setDuration(duration) // This is using duration param
                    setInterpolator(AccelerateDecelerateInterpolator())
                }

            // Must come before applyTo, so the transition records the old layout and animates to
            // the new one.
            TransitionManager.beginDelayedTransition(constraintLayout, transition)
            constraintSet.applyTo(constraintLayout)
        }
    }
}
