/*
 * Shows a skeleton placeholder by inflating its layout into this LinearLayout and locating a
 * ViewStub in it. A presenter is created with this view as its SkeletonView, after the stub
 * lookup.
 */
package com.quanerex.android.discounts.payers.vsp.ui.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.ViewStub
import android.widget.LinearLayout
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import kotlin.jvm.JvmOverloads

class SkeletonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SkeletonView {

    private val viewStub: ViewStub
    private val presenter: SkeletonPresenter

    init {
        inflate(context, DiscountsPayersLayouts.discounts_payers_skeleton_view, this)
        // The stub must exist in the inflated layout, or findViewById returns null into a non-null
        // field and construction fails.
        viewStub = findViewById(PayersViewIds.container)
        presenter = SkeletonPresenter(this)
    }

    fun isStubDetached(): Boolean {
        // A ViewStub removes itself from its parent once inflated, so a null parent means
        // inflation has already happened.
        return viewStub.parent == null
    }
}
