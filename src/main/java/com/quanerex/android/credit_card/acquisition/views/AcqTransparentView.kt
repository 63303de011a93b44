/*
 * Inflates a binding with no parent and adds its container as the only child of a vertical
 * LinearLayout.
 */
package com.quanerex.android.credit_card.acquisition.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.credit_card.acquisition.databinding.AcqTransparentViewBinding

class AcqTransparentView : LinearLayout {

    val binding: AcqTransparentViewBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With no parent given, the root's XML layout params are dropped, so the container gets
        // the defaults addView supplies.
        binding = AcqTransparentViewBinding.inflate(LayoutInflater.from(context))
        orientation = VERTICAL
        this.addView(binding.container)
    }
}
