/*
 * Builds a bottom sheet body that shows a title, a close button and a vertical list of rows drawn
 * by BottomSheetAdapter. Only the six-argument constructor stores the rows and callbacks, builds
 * the adapter, attaches it with a vertical LinearLayoutManager and sets up the close button and
 * title. The two shorter constructors keep the defaults: an empty title, no rows, NONE, no-op
 * callbacks and a null adapter. updateFirstRowType later rewrites only the type of the first row.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.component.bottomsheetbody

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_barcode.ba
import com.google.android.gms.internal.mlkit_vision_barcode.y9
import com.quanerex.android.cash_rails.business_component.bottom_sheet.adapter.BottomSheetAdapter
import com.quanerex.android.shipping_places_ui.places.PlacesLayout
import com.quanerex.android.shipping_places_ui.places.databinding.BottomSheetBodyBinding
import com.quanerex.android.shipping_places_ui.places.domain.model.BottomSheet.ItemType
import com.quanerex.android.shipping_places_ui.places.domain.model.BottomSheetRow
import com.quanerex.android.shipping_places_ui.places.domain.model.Row
import com.quanerex.android.shipping_places_ui.places.presentation.architecture.base.BaseComponent

class BottomSheetBodyComponent : BaseComponent {

    var title: String = ""
    var rows: MutableList<BottomSheetRow> = mutableListOf()
    var itemType: ItemType = ItemType.NONE
    private var onCloseClicked: () -> Unit = {}
    private var onRowClicked: (row: BottomSheetRow) -> Unit = { }
    private var adapter: BottomSheetAdapter? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        title: String,
        itemType: ItemType,
        rowsList: ArrayList<BottomSheetRow>,
        onCloseClicked: () -> Unit,
        onRowClicked: (row: BottomSheetRow) -> Unit
    ) : super(context) {
        this.title = title
        // rows holds the caller's list itself, not a copy, so replacing rows[0] below also changes
        // the caller's list.
        this.rows = rowsList
        this.itemType = itemType
        this.onCloseClicked = onCloseClicked
        this.onRowClicked = onRowClicked
        // The adapter must exist before the binding block below, which attaches it to the recycler
        // view.
        this.adapter = BottomSheetAdapter(rows, 5, onRowClicked)
        y9.A<BottomSheetBodyBinding>(this) {
            rowsRecyclerView.adapter = adapter
            rowsRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        (viewBinding as BottomSheetBodyBinding).closeButton.setOnClickListener { this.onCloseClicked.invoke() }
        (viewBinding as BottomSheetBodyBinding).titleText.text = this.title
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding {
        // The layout is inflated with attachToRoot false and then added with addView, so it
        // becomes this component's child and the binding is bound to it.
        val view = inflater.inflate(PlacesLayout.places_component_bottom_sheet, this, false)
        addView(view)
        return BottomSheetBodyBinding.bind(view)
    }

    /**
     * Keeps the first row's title and description and swaps only its type. With three rows, the
     * type becomes ba.f(itemType); with one row, it becomes NONE. An empty list is left untouched.
     */
    fun updateFirstRowType() {
        if (rows.isNotEmpty()) {
            rows[0] = BottomSheetRow(
                rows[0].title,
                rows[0].description,
                if (rows.size > 1) ba.f(itemType) else Row.Type.NONE
            )
        }
    }
}
