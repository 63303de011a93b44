/*
 * Builds a set of identical step markers on demand. setCountElements creates the requested number
 * of plain views, each with the initial progress drawable, a square size and a right margin. It
 * then attaches every view in its list to this layout, in order.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.mercadopago_login.login.LoginDimenIds
import com.quanerex.android.mercadopago_login.login.LoginDrawableIds
import com.quanerex.android.ui.UiStyleIds

class GalleryStepperView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val views: MutableList<View> = ArrayList()
    private val rightMargin: Int = context.resources.getDimensionPixelSize(LoginDimenIds.mercadopago_login_login_margin_right_rounded_progress)
    /**
     * Width and height read the same dimension resource, so each marker is square.
     */
    private val elementWidth: Int = context.resources.getDimensionPixelSize(LoginDimenIds.mercadopago_login_login_width_and_height_rounded_progress)
    private val elementHeight: Int = context.resources.getDimensionPixelSize(LoginDimenIds.mercadopago_login_login_width_and_height_rounded_progress)

    fun setCountElements(sizeElements: Int) {
        for (i in 0 until sizeElements) {
            val list = this.views
            // The progress bar style is only a default style attribute; the marker's look comes
            // from the background drawable set next.
            val view = View(context, null, UiStyleIds.Widget_AppCompat_ProgressBar_Horizontal)
            view.background = ResourcesCompat.getDrawable(view.resources, LoginDrawableIds.mercadopago_login_login_progress_state_init, null)
            view.layoutParams = LinearLayout.LayoutParams(this.elementWidth, this.elementHeight)
            (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = this.rightMargin
            list.add(view)
        }
        for (view in this.views) {
            addView(view)
        }
    }
}
