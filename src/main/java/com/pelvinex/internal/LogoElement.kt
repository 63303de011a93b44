/*
 * A frame layout inflates logo_layer into itself and keeps seven images: two masks, two V shapes
 * and the letters I, S and A. applyConfig tints the two masks with config.backdropColor and the
 * other five with config.foregroundColor. The image fields are filled only in init, which runs
 * before any applyConfig call can reach them.
 */
package com.pelvinex.internal

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelvinex.R

class LogoElement(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs),
        ConfigurableView {

    private val leftMask: ImageView
    private val leftV: ImageView
    private val rightMask: ImageView
    private val rightV: ImageView
    private val letterI: ImageView
    private val letterS: ImageView
    private val letterA: ImageView

    /**
     * One ColorStateList per colour is shared by the views it tints, so every view state shows the
     * same colour, and calling again recolours all seven.
     */
    override fun applyConfig(config: ElementConfig) {
        ColorStateList.valueOf(config.backdropColor).let {
            leftMask.imageTintList = it
            rightMask.imageTintList = it
        }

        ColorStateList.valueOf(config.foregroundColor).let {
            leftV.imageTintList = it
            rightV.imageTintList = it
            letterI.imageTintList = it
            letterS.imageTintList = it
            letterA.imageTintList = it
        }
    }

    init {
        val layout =
                LayoutInflater
                        .from(context)
                        .inflate(
                                R.layout.logo_layer,
                                this,
                                true
                        )
        leftMask = layout.findViewById(R.id.v_left_mask)
        leftV = layout.findViewById(R.id.v_left)
        rightMask = layout.findViewById(R.id.v_right_mask)
        rightV = layout.findViewById(R.id.v_right)
        letterI = layout.findViewById(R.id.i)
        letterS = layout.findViewById(R.id.s)
        letterA = layout.findViewById(R.id.a)
    }
}
