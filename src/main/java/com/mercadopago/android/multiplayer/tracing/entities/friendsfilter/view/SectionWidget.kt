/*
 * Displays one filter section: an optional title and a nested list of its items built with
 * ItemsAdapter. setListener has to run before setContent, because the listener is passed into the
 * adapter when the content is set.
 */
package com.mercadopago.android.multiplayer.tracing.entities.friendsfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.multiplayer.tracing.R
import com.mercadopago.android.multiplayer.tracing.databinding.SectionBinding
import com.mercadopago.android.multiplayer.tracing.dto.filter.Section
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty

class SectionWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // views

    private val binding = SectionBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.tracing_check_box, this, false
        ).also { addView(it) }
    )
    private var listener: SectionListener? = null

    fun setContent(section: Section?) {
        section?.run {
            // A null or empty title leaves the title view's visibility as it was.
            if (title.isNotNullNorEmpty()) {
                binding.tvTitle.text = title
                binding.tvTitle.visibility = View.VISIBLE
            }
            // Null or empty items leave the item list without a new adapter.
            items?.let {
                if (it.isNotEmpty()) {
                    binding.rvItems.run {
                        adapter = ItemsAdapter(section.items, listener)
                        layoutManager = LinearLayoutManager(this@SectionWidget.context)
                        setHasFixedSize(true)
                    }
                }
            }
        }
    }

    fun setListener(listener: SectionListener?) {
        this.listener = listener
    }
}
