/*
 * Configures an AndesRadioButtonGroup from settings gathered by chained with* calls, each of which
 * returns the same builder. Either buildWith applies the alignment, distribution, selection and a
 * rebuilt item list to a group and returns it. The selected row can come from a map entry read
 * under a stored key, with the explicit index as the fallback.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign
import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup
import com.quanerex.android.andesui.radiobuttongroup.RadioButtonItem
import com.quanerex.android.andesui.radiobuttongroup.distribution.AndesRadioButtonGroupDistribution

class AndesRadioButtonBuilder {

    /**
     * Looked up under storedKeyWithSelectedRowIndex; the value counts only if it is a String
     * holding an integer.
     */
    private var storage: Map<Any?, Any?>? = null
    private var storedKeyWithSelectedRowIndex: String? = null
    private var align: AndesRadioButtonAlign = AndesRadioButtonAlign.LEFT
    private var distribution: AndesRadioButtonGroupDistribution = AndesRadioButtonGroupDistribution.VERTICAL
    /**
     * The fallback index, so -1 reaches the view when no usable stored index exists.
     */
    private var selected: Int = -1
    private var radioButtons: List<RadioButtonItem>? = null

    /**
     * With three buttons, a stored "2" gives 2, while "5", "x" or a missing entry gives selected;
     * with no buttons, count is 0 and selected is always returned.
     */
    private fun resolveSelectedIndex(): Int {
        val stored = (storage?.get(storedKeyWithSelectedRowIndex) as? String)
            ?.toIntOrNull()
        val count = radioButtons?.size ?: 0
        return if (stored != null && stored in 0 until count) stored else selected
    }

    /**
     * Creates a group with null attributes and applies this configuration to it.
     */
    fun buildWith(context: Context): AndesRadioButtonGroup =
        buildWith(AndesRadioButtonGroup(context, null))

    fun withAlign(align: AndesRadioButtonAlign): AndesRadioButtonBuilder = apply { this.align = align }

    fun withDistribution(distribution: AndesRadioButtonGroupDistribution): AndesRadioButtonBuilder =
        apply { this.distribution = distribution }

    fun withRadioButtons(radioButtons: List<RadioButtonItem>): AndesRadioButtonBuilder = apply { this.radioButtons = radioButtons }

    fun withSelected(selected: Int): AndesRadioButtonBuilder = apply { this.selected = selected }

    fun withStorage(storage: Map<Any?, Any?>?): AndesRadioButtonBuilder = apply {
        this.storage = storage
    }

    fun withStoredKeyWithSelectedRowIndex(storedKey: String?): AndesRadioButtonBuilder = apply {
        storedKeyWithSelectedRowIndex = storedKey
    }

    fun buildWith(view: AndesRadioButtonGroup): AndesRadioButtonGroup {
        view.setAlign(align)
        view.setDistribution(distribution)
        // The selection is applied only when a key has been set, so withSelected alone leaves the
        // view's selection unchanged.
        if (storedKeyWithSelectedRowIndex != null) {
            view.setSelected(resolveSelectedIndex())
        }
        radioButtons?.let {
            // Each entry is rebuilt from its label and type into a new list, so the view never holds the
            // caller's list or elements.
            val copies = ArrayList<RadioButtonItem>()
            it.forEach { element -> copies.add(RadioButtonItem(element.label, element.type)) }
            view.setRadioButtons(ArrayList(copies.toMutableList()))
        }
        return view
    }
}
