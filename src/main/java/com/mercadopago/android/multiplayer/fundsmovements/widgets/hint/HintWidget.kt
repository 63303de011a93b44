/*
 * Custom ConstraintLayout that shows a title above a horizontal row of tag hints, one per
 * InputType, backed by a HintAdapter that holds the items, the current selection and the listener.
 * Callers set the listener through setupAdapter and feed hints through setHints, which refills the
 * adapter's lists and, when text was typed, hands it to the adapter's filter before attaching the
 * adapter to the RecyclerView. selectedInputType and clearSelection only read and reset the
 * selection kept in the adapter, so the widget holds no selection state of its own.
 */
package com.mercadopago.android.multiplayer.fundsmovements.widgets.hint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsIds
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsLayouts
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.InputType
import com.mercadopago.android.multiplayer.fundsmovements.widgets.hint.adapter.HintAdapter
import com.mercadopago.android.multiplayer.fundsmovements.widgets.hint.listener.HintListener

@StabilityInferred(parameters = 0)
class HintWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val hintsList: RecyclerView
    private val adapter: HintAdapter

    init {
        // Inflating with this as root attaches the layout's children to the widget, so the
        // findViewById calls below only work after it.
        LayoutInflater.from(context).inflate(FundsMovementsLayouts.funds_movements_hints_widget_layout, this)
        titleView = findViewById(FundsMovementsIds.tag_title)
        hintsList = findViewById(FundsMovementsIds.rv_tag_contacts_hint)
        hintsList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = HintAdapter(this)
    }

    val selectedInputType: InputType?
        get() = adapter.selectedInputType

    /**
     * Both lists receive the full inputTypes, with items being what the list shows; a null or
     * empty inputText shows every hint, anything else goes on to the filter.
     */
    fun setHints(inputTypes: List<InputType>, inputText: String?) {
        adapter.apply {
            if (inputText.isNullOrEmpty()) {
                sourceTypes = inputTypes
                items.clear()
                items.addAll(inputTypes)
            } else {
                sourceTypes = inputTypes
                items.clear()
                items.addAll(inputTypes)

                getFilter().filter(inputText)
            }
        }
        hintsList.adapter = adapter
    }

    fun setTitle(title: String?) {
        titleView.text = title.orEmpty()
    }

    fun setupAdapter(listener: HintListener) {
        adapter.listener = listener
    }

    /**
     * The listener hears onTagUnselected only when the held type is marked selected, but the
     * reference is dropped either way.
     */
    fun clearSelection() {
        adapter.apply {
            if (selectedInputType?.selected == true) {
                selectedInputType?.selected = false
                listener?.onTagUnselected()
            }
            selectedInputType = null
        }
    }
}
