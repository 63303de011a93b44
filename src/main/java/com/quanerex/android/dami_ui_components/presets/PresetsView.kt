/*
 * Inflates a four-button presets layout into this LinearLayout and fills the buttons from a list
 * of presets, handing the clicked preset back to the caller.
 */
package com.quanerex.android.dami_ui_components.presets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.PresetsViewBinding

import kotlin.jvm.JvmOverloads

internal class PresetsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: PresetsViewBinding

    init {
        // The view is inflated without attaching it, then added by hand, so the binding wraps the
        // inflated root.
        val view = LayoutInflater.from(context).inflate(LayoutRes.dami_ui_components_presets_view, this, false)
        addView(view)
        binding = PresetsViewBinding.bind(view)
    }

    fun bindPresets(amountPresets: ArrayList<AmountPreset>, onPresetClick: (AmountPreset) -> Unit) {
        // More than four presets makes buttons[index] throw IndexOutOfBoundsException; an empty
        // list leaves every button as the layout set it.
        val buttons = listOf(binding.preset1, binding.preset2, binding.preset3, binding.preset4)
        // One button per preset, in order; buttons without a preset stay untouched
        amountPresets.indices.forEach { index ->
            val button = buttons[index]
            amountPresets[index].apply {
                button.visibility = View.VISIBLE
                button.text = label
                button.contentDescription = contentDescription
                button.setOnClickListener {
                    // Here this is the preset from apply, so each listener passes on its own
                    // preset.
                    onPresetClick(this)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
