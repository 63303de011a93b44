/*
 * Banner layout that, on construction, inserts a bare View as its first child, so it draws beneath
 * any children added later. It then resizes that View through ConstraintLayout params, and the
 * cast to LayoutParams works because addView without params gives the child ConstraintLayout
 * defaults.
 */
package com.quanerex.android.regulations.ifpe.cintillo.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.regulations.ifpe.cintillo.infrastructure.animation.Animation
import com.quanerex.android.regulations.ifpe.cintillo.infrastructure.applier.Applier

class RegulationsFootBandBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var fillerView: View

    init {
        val view = View(context)
        Applier()
        Animation()
        addView(view, 0)
        // Stretch the view over the whole parent
        val layoutParams = view.layoutParams as LayoutParams
        // Zero width and height mean match-constraint in ConstraintLayout, so constraints rather
        // than a fixed size set the child's extent.
        layoutParams.width = 0
        layoutParams.height = 0
        layoutParams.t = 0
        layoutParams.v = 0
        layoutParams.i = 0
        layoutParams.l = 0
        view.layoutParams = layoutParams
    }
}
