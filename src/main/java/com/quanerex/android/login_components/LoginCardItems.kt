/*
 * Compound view that inflates its card-items layout into itself and exposes the generated view
 * binding, so callers reach the child views through it.
 */
package com.quanerex.android.login_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.login_components.databinding.LoginDtoActionsBinding

class LoginCardItems @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding: LoginDtoActionsBinding

    init {
        // Passing this as root attaches the layout and returns this view, so the binding is bound
        // against the container itself.
        val view = LayoutInflater.from(context).inflate(
            R.layout.login_components_card_items, this
        )

        binding = LoginDtoActionsBinding.bind(view)
    }

}
