/*
 * Holds a title component's type and text properties and exposes them through the adapter
 * interfaces, mostly as no-ops. getData turns the props into a TextFieldStyle, and filterItems
 * compares this title with another one to list only the fields that changed.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapter
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.AdapterMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ComponentType

data class TitleUi(val type: ComponentType?, val props: Props) :
    AdapterMapper, ItemAdapter {

    data class Props(
        val id: String,
        val accessibilityText: String?,
        val text: String?,
        val size: AndesTextViewStyle
    )

    override fun getData() =
        TextFieldStyle(props.accessibilityText, props.text, props.size)

    override fun isItemEnabled(position: Int) = false

    override fun setSelected(id: String, isSelected: Boolean) {}

    /**
     * Yields an empty list when other is not a TitleUi or matches in all three fields; otherwise
     * it adds one change per differing field, in the order accessibility text, text, size, each
     * carrying the other title's value. Example: texts "A" and "B" with the rest equal gives
     * [TextChanged("B")].
     */
    override fun filterItems(other: Any) = ArrayList<Any>().apply {
        (other as? TitleUi)?.let { titleUi ->
            if (this@TitleUi.props.accessibilityText != titleUi.props.accessibilityText) {
                add(TextFieldChange.AccessibilityTextChange(titleUi.props.accessibilityText))
            }

            if (this@TitleUi.props.text != titleUi.props.text) {
                add(TextFieldChange.TextChanged(titleUi.props.text))
            }

            if (this@TitleUi.props.size != titleUi.props.size) {
                add(TextFieldChange.SizeChanged(titleUi.props.size))
            }
        }
    }

    override fun addRow(
        position: Int,
        title: String,
        subtitle: String,
        items: List<Any>,
        dimensions: Int?
    ) {
        // DO NOTHING
    }

    override fun getDimensions(): Pair<Int, Int>? {
        return null
    }

    /**
     * Each call makes a new MutableLiveData, so two calls never share an instance.
     */
    override fun <T> getLifecycle(): MutableLiveData<T> {
        return MutableLiveData()
    }

    override fun <T : Any> replaceItems(position: Int, newItems: List<T>) {
        // DO NOTHING
    }

    override fun <T : Any?> submitList(list: List<T>) {
        // DO NOTHING
    }

    override fun id(): String = props.id
}
