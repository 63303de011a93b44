/*
 * Custom constraint layout that inflates its typification layout into itself, styles tags by
 * delegating to the tags child reached through view binding, and creates its own presenter.
 */
package com.quanerex.android.instore.reviews.ask.typification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.tag.type.AndesTagType
import com.quanerex.android.instore.reviews.R
import com.quanerex.android.instore.reviews.databinding.InstoreTypificationViewBinding

class TypificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TypificationViewContract {
    private val binding: InstoreTypificationViewBinding

    init {
        // Passing this as root attaches the inflated views here, so bind(this) can find them.
        LayoutInflater.from(context).inflate(R.layout.instore_typification_view, this)
        binding = InstoreTypificationViewBinding.bind(this)
    }

    /**
     * Changes the style of all the available tags.
     * @param type type to apply to the tags.
     */
    override fun setAllTypeTags(type: AndesTagType) {
        binding.typificationTags.setAllTypeTags(type)
    }

    /**
     * Declared after init, so binding is already set when the presenter receives this view.
     */
    private val presenter = TypificationPresenter(this)

    private companion object
}
