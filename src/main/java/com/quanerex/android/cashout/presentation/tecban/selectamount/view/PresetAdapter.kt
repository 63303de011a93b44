/*
 * Shows the presets of a PresetsDto in a RecyclerView and picks one of two row layouts for each
 * item from its type field. Type-1 entries become amount rows: their label color follows the
 * enabled flag, and taps go to the preset callback. Every other type becomes a button row that
 * calls the another-amount callback. The type chosen in getItemViewType decides which holder
 * onCreateViewHolder builds. onBindViewHolder depends on both holders sharing the PresetHolder
 * bind method.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cashout.cashout.CashoutColors
import com.quanerex.android.cashout.cashout.CashoutLayouts
import com.quanerex.android.cashout.cashout.CashoutViewIds
import com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto.PresetDto
import com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto.PresetsDto

/**
 * Positions index presetsDto.presets directly on every call. The context is used both to inflate
 * rows and to resolve theme colors.
 */
internal class PresetAdapter(private val presetsDto: PresetsDto,
                             private val context: Context,
                             private val onPresetClickListener: (preset: PresetDto) -> Unit,
                             private val onAnotherAmountClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * For presets of types 1, 1 and 3, positions 0 and 1 map to VIEW_TYPE_PRESET and position 2
     * maps to VIEW_TYPE_BUTTON.
     */
    override fun getItemViewType(position: Int): Int {
        // Presets of type 1 are amounts, any other type is the "another amount" button
        return if (presetsDto.presets[position].type == 1) {
            VIEW_TYPE_PRESET
        } else {
            VIEW_TYPE_BUTTON
        }
    }

    override fun getItemCount(): Int {
        return presetsDto.presets.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_PRESET gets the button layout, matching the else
        // branch in getItemViewType.
        return if (viewType == VIEW_TYPE_PRESET) {
            val view = LayoutInflater.from(context).inflate(CashoutLayouts.cashout_preset_item, parent, false)
            PresetItemHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(CashoutLayouts.cashout_preset_button_item, parent, false)
            PresetButtonHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns PresetItemHolder or
        // PresetButtonHolder, both PresetHolder subclasses.
        val presetHolder = holder as PresetHolder
        presetHolder.bind(position)
    }

    abstract class PresetHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int)
    }

    /**
     * Holder for amount rows. The container is looked up once per holder, while the background,
     * label, color and listener are set again on each bind because holders are reused across
     * positions.
     */
    inner class PresetItemHolder(itemView: View) : PresetHolder(itemView) {
        private val container: ConstraintLayout = itemView.findViewById(CashoutViewIds.preset)

        override fun bind(position: Int) {
            itemView.findViewById<ConstraintLayout>(CashoutViewIds.preset).setBackgroundColor(
                ColorTokenResolver.getThemeAttributeData(
                    context,
                    CashoutColors.andesColorWhite
                )
            )
            container.findViewById<AndesTextView>(CashoutViewIds.preset_label).text = presetsDto.presets[position].label
            // Both branches set a click listener, so a reused row that last showed an enabled
            // preset loses its old action. Disabled rows get a no-op listener and a gray label.
            if (presetsDto.presets[position].enabled) {
                container.findViewById<AndesTextView>(CashoutViewIds.preset_label).setTextColor(
                    ColorTokenResolver.getThemeAttributeData(
                        context,
                        CashoutColors.andesColorTextPrimary
                    )
                )
                container.setOnClickListener {
                    onPresetClickListener(presetsDto.presets[position])
                }
            } else {
                container.findViewById<AndesTextView>(CashoutViewIds.preset_label).setTextColor(
                    ColorTokenResolver.getThemeAttributeData(
                        context, CashoutColors.andesColorGray70
                    )
                )
                container.setOnClickListener { }
            }
        }
    }

    /**
     * Holder for the another-amount row. Its text comes from the preset at that position, but a
     * tap ignores the preset and only calls onAnotherAmountClick.
     */
    inner class PresetButtonHolder(itemView: View) : PresetHolder(itemView) {
        private val container: ConstraintLayout = itemView.findViewById(CashoutViewIds.preset_button)

        override fun bind(position: Int) {
            val button = container.findViewById<AndesButton>(CashoutViewIds.another_amount_button)
            button.text = presetsDto.presets[position].label
            container.findViewById<AndesButton>(CashoutViewIds.another_amount_button).setOnClickListener {
                onAnotherAmountClick()
            }
        }
    }

    /**
     * These are view-type keys for the RecyclerView, separate from the preset type codes, although
     * VIEW_TYPE_PRESET also equals 1.
     */
    companion object {
        private const val VIEW_TYPE_PRESET = 1
        private const val VIEW_TYPE_BUTTON = 2
    }
}
