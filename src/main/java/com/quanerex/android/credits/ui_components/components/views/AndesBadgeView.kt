/*
 * Wraps a layout holding three badge variants, pill, icon pill and dot, inside a ConstraintLayout
 * and exposes each child view. Inflation waits on the lazy binding. The init block reads
 * binding.root, which forces that inflation, so the three children exist before the constructor
 * returns.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.badge.AndesBadgeDot
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.credits.ui_components.components.databinding.AndesBadgeViewBinding

class AndesBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as its parent, so the badge views are attached here on
     * first access.
     */
    private val binding: AndesBadgeViewBinding by lazy {
        AndesBadgeViewBinding.inflate(LayoutInflater.from(context), this)
    }
    val pill: AndesBadgePill by lazy { binding.andesBadgePill }
    val iconPill: AndesBadgeIconPill by lazy { binding.andesBadgeIconPill }
    val dot: AndesBadgeDot by lazy { binding.andesBadgeDot }

    init {
        AndesBadgeViewBinding.bind(binding.root)
        setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }
}
