/*
 * A container view that inflates the installment selection layout the first time it is accessed.
 * It exposes the sections area and the footer widgets through lazily cached properties. Every
 * property resolves through binding, so reading any one of them triggers inflation. Because
 * binding is computed only once, all the properties refer to widgets in the same inflated tree.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.credits_fe_consumer_admin_and.admin.R
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.InstallmentSelectionBinding

internal class InstallmentSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: InstallmentSelectionBinding by lazy {
        // The layout is inflated without attaching it and then added with addView, so its root
        // becomes a child of this view. Nothing is inflated until binding or one of the properties
        // below is first read.
        InstallmentSelectionBinding.bind(LayoutInflater.from(context).inflate(R.layout.credits_fe_consumer_admin_and_admin_installment_selection, this, false).apply {
            this@InstallmentSelectionView.addView(this)
        })
    }

    val sectionsLayout: ConstraintLayout by lazy { binding.sectionsLayout }

    val sectionsContainer: LinearLayout by lazy { binding.sectionsContainer }

    /**
     * The footer widgets are reached through the included footer component's binding,
     * componentFooter, and are not direct children of the main layout.
     */
    val footerLayout: ConstraintLayout by lazy { binding.componentFooter.layoutFooter }

    val footerTitle: TextView by lazy { binding.componentFooter.title }

    val footerDescription: TextView by lazy { binding.componentFooter.description }

    val footerAmount: AndesMoneyAmount by lazy { binding.componentFooter.amount }

    val footerButtonPX: AndesButton by lazy { binding.componentFooter.buttonPx }

    init {
        // The view fills its parent in both directions, using LinearLayout params that are set in
        // init before any parent adds it.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }
}
