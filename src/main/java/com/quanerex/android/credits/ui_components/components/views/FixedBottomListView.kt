/*
 * This LinearLayout fills its parent and inflates a container with a body area and a footer area.
 * Callers append body content with addBodyView and swap the footer out entirely with
 * replaceFooterView. The background colour is read from the FixedBottomList_backgroundColor styled
 * attribute during construction and can be changed later. Setting centerContent to true reapplies
 * the container's constraints for the body.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.FixedBottomListBinding
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class FixedBottomListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    companion object {

        /**
         * This is passed as defStyleRes, so no default style resource is applied.
         */
        private const val DEFAULT_STYLE = 0
    }

    /**
     * Unlike ControlStateView, this colour is applied to the inner container rather than to this
     * view itself.
     */
    var backgroundColor = ""
        set(backgroundColor) {
            field = backgroundColor
            ViewUtils.setGroupBackgroundColor(contentLayout, backgroundColor)
        }

    var centerContent = false
        set(centerContent) {
            field = centerContent
            // Setting false only stores the flag, so constraints applied by an earlier true call
            // are not reverted.
            if (centerContent) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(contentLayout)
                constraintSet.B(.5F, bodyView.id)
                constraintSet.applyTo(contentLayout)
            }
        }

    private val binding by lazy {
        FixedBottomListBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val contentLayout by lazy { binding.fixedBottomListContainer }
    private val bodyView by lazy { binding.fixedBottomListBody }
    private val footerView by lazy { binding.fixedBottomListFooter }

    init {
        FixedBottomListBinding.bind(binding.root)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The typed array must be recycled after reading. A missing attribute yields null, which
        // orEmpty turns into "", and that value goes through the backgroundColor setter.
        context.obtainStyledAttributes(attrs, ComponentStyleables.FixedBottomListView, defStyleAttr, DEFAULT_STYLE).apply {
            backgroundColor = getString(ComponentStyleables.FixedBottomListView_FixedBottomList_backgroundColor).orEmpty()
            recycle()
        }
    }

    fun addBodyView(view: View) {
        // Body views accumulate in the order they are added, and nothing here removes them.
        bodyView.addView(view)
    }

    fun replaceFooterView(view: View) {
        // Clearing first keeps the footer holding exactly one view, the latest one passed in.
        footerView.removeAllViews()
        footerView.addView(view)
    }
}
