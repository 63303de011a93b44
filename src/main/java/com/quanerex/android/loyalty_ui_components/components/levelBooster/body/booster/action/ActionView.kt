/*
 * Custom ConstraintLayout row for a level-booster action that implements BoosterActionView.
 * Construction inflates the action layout into this view, binds it, sets bottom padding, enables
 * touch feedback and creates a BoosterActionHelper. setAccessibilityWithoutLink can later turn
 * clicks off again.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.action

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.loyalty_ui_components.components.DimenRes
import com.quanerex.android.loyalty_ui_components.components.LayoutRes
import com.quanerex.android.loyalty_ui_components.components.databinding.LevelBoosterActionBinding
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterTrackingListener
import kotlin.jvm.JvmOverloads

class ActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), BoosterActionView {

    val binding: LevelBoosterActionBinding
    val presenter: BoosterActionHelper

    var delegate: LevelBoosterTrackingListener? = null

    // Uses the theme's selectable item background as touch feedback
    private fun setBackgroundAnimation(context: Context) {
        isFocusable = true
        isClickable = true
        val value = TypedValue()
        // Passing true resolves theme references, so resourceId names the final drawable rather
        // than an attribute reference.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        this.background = ContextCompat.getDrawable(context, value.resourceId)
    }

    init {
        // This view is the root and the layout is attached to it, so the bind call below finds the
        // inflated children inside this view.
        LayoutInflater.from(context).inflate(LayoutRes.loyalty_ui_components_level_booster_action, this)
        val binding = LevelBoosterActionBinding.bind(this)
        this.binding = binding
        // Replaces any padding from attrs with bottom-only padding; getDimension gives pixels as a
        // float, which toInt truncates.
        setPadding(0, 0, 0, resources.getDimension(DimenRes.ui_1_5m).toInt())
        setBackgroundAnimation(context)
        presenter = BoosterActionHelper()
    }

    override fun setAccessibilityWithoutLink() {
        // Only clickability is undone; focusable stays true from setBackgroundAnimation.
        isClickable = false
    }
}
