/*
 * Hosts the in-situ footer layout inside a LinearLayout: construction inflates the footer layout
 * resource, adds it as a child and keeps its view binding.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.map.ResourceIds
import com.quanerex.android.cash_rails.map.databinding.InsituFooterComponentBinding

internal class FooterComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: InsituFooterComponentBinding

    init {
        // Inflating with this as parent but attachToRoot false gives the root layout params from
        // this LinearLayout, so the view has to be added with addView before it is bound.
        binding = LayoutInflater
            .from(context)
            .inflate(
                ResourceIds.cash_rails_map_insitu_footer_component,
                this,
                false
            )
            .let { view ->
                addView(view)
                InsituFooterComponentBinding.bind(view)
            }
    }

    companion object {
        const val VERSION = 0
    }
}
