/*
 * Builds a vertical LinearLayout whose only child is the root of the transparent layout, created
 * through its view binding, which stays exposed to callers.
 */
package com.quanerex.android.credit_card.acquisition.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.quanerex.android.credit_card.acquisition.databinding.TransparentBinding

class AcqLoadingLayout : LinearLayout {
    val binding: TransparentBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so addView gives the root the LinearLayout's default layout
        // params.
        binding = TransparentBinding.inflate(inflater)
        orientation = VERTICAL
        addView(binding.root)
    }
}
