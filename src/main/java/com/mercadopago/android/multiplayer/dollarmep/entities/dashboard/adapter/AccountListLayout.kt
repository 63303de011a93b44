/*
 * A ConstraintLayout that creates one RecyclerView in code and adds it as a child; the adapter and
 * layout manager are set by callers through recyclerView.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class AccountListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val recyclerView = RecyclerView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Runs after the property initializer above, so recyclerView already exists when it is added.
     */
    init {
        addView(recyclerView)
    }
}
