/*
 * Builds a 700 ms animator that moves a view 3 px down along Y and back.
 */
package com.quanerex.android.multiwidget.widgets.rotation_pill.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

internal object RotationPillTranslationAnimator : (View) -> Animator {
    override fun invoke(view: View): Animator =
        ObjectAnimator.ofFloat(view, "translationY", 0F, 3F, 0F).apply { duration = 700 }
}
