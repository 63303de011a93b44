/*
 * Creates a single AndesBadgePill from the model when initView runs, centres it with wrap-content
 * frame layout params, and adds it as a child. The pill is kept in a lateinit field so the
 * internal pillColor and pillText getters can read back what the widget currently shows. Reading
 * either getter before initView has run throws, because the field is still uninitialized.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.badge_pill

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import kotlin.jvm.JvmOverloads

class BadgePillBasicView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0,
                                                   model: BadgePillBasicModel
):
    ModelComponent<BadgePillBasicModel>(context, attrs, defStyleAttr, model)
{
    lateinit var pill: AndesBadgePill
    override fun initView(){
        pill = AndesBadgePill(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            text = model.text
            pillHierarchy = model.hierarchy
            // Uses the model's derived color rather than the raw name, so the case-insensitive
            // lookup with its neutral fallback applies here.
            color = model.andesBadgeColor
            roundedCorner = model.border
            pillSize = model.size
        }
        addView(pill)
    }

    internal val pillColor: AndesBadgeColor
        get() = pill.color

    internal val pillText: String?
        get() = pill.text
}
