/*
 * ConstraintLayout that inflates the detail layout into itself and exposes its view binding so
 * DetailViewHolder can fill it. It implements DetailAccessibility by writing the description onto
 * the binding's root. It builds a DetailPresenter around itself at construction.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.one_experience.one_experience.LayoutResources
import com.quanerex.android.one_experience.one_experience.databinding.BifurcatorDetailViewBinding

internal class DetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DetailAccessibility {

    val presenter = DetailPresenter(this)
    val binding: BifurcatorDetailViewBinding

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so the binding's
        // root is the inflated child, not this layout. Content descriptions therefore land on that
        // child.
        binding = BifurcatorDetailViewBinding.bind(
            LayoutInflater.from(context)
                .inflate(LayoutResources.one_experience_bifurcator_detail_view, this, false)
                .apply { addView(this) }
        )
    }

    override fun setAccessibilityDescription(description: String) {
        binding.root.contentDescription = description
    }
}
