/*
 * Constraint layout that holds one group of cards. It inflates its GroupViewBinding layout into
 * itself only when binding is first read, and keeps a GroupAdapter that callers must assign before
 * anything reads it.
 */
package com.mercadopago.android.digital_accounts_components.grouping_cards_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.digital_accounts_components.databinding.GroupViewBinding

@SuppressLint("ViewConstructor")
class GroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Nothing is inflated until this is first accessed; the true flag adds the inflated layout as
     * children of this view.
     */
    private val binding: GroupViewBinding by lazy {
        GroupViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: GroupAdapter


    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
