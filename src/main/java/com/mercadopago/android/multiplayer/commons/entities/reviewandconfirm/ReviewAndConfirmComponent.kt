/*
 * A ConstraintLayout that inflates the review-and-confirm layout into itself once, at
 * construction, and exposes the binding so callers can fill in its views.
 */
package com.mercadopago.android.multiplayer.commons.entities.reviewandconfirm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.multiplayer.commons.LayoutIds
import com.mercadopago.android.multiplayer.commons.databinding.ReviewAndConfirmBinding

class ReviewAndConfirmComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ReviewAndConfirmBinding

    companion object {
        private const val defaultValue = 0
    }

    init {
        // With attachToRoot false, inflate returns the layout's own root, which addView attaches
        // and bind() expects; binding is a val, so it must be set here in init.
        val view = LayoutInflater.from(context).inflate(LayoutIds.multiplayer_commons_review_and_confirm_component, this, false)
        addView(view)
        binding = ReviewAndConfirmBinding.bind(view)
    }

}
