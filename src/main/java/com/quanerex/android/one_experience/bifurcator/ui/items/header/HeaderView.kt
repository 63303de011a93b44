/*
 * ConstraintLayout that inflates the header layout directly into itself and binds to itself. It
 * exposes the binding so HeaderViewHolder can fill the title and subtitle. It also creates a
 * HeaderPresenter around itself.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.one_experience.one_experience.LayoutResources
import com.quanerex.android.one_experience.one_experience.databinding.BifurcatorHeaderBinding

internal class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HeaderViewContract {

    val presenter = HeaderPresenter(this)
    val binding: BifurcatorHeaderBinding

    init {
        // Unlike DetailView, inflation attaches to this layout, so bind(this) finds the child
        // views inside this view.
        LayoutInflater.from(context)
            .inflate(LayoutResources.one_experience_bifurcator_header_view, this)
        binding = BifurcatorHeaderBinding.bind(this)
    }
}
