/*
 * Fills the scanner's bottom sheet from a BottomSheetData. It builds rows from the host view
 * model's lists according to the item type, and wraps them in a BottomSheetBodyComponent with
 * close and row-click handlers. That component becomes the sheet content and is also stored on
 * host.scanner.bodyComponent. It then wires the slide and state listeners to that same scanner and
 * sets the title alignment, peek height, fit and margins.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.google.android.gms.internal.mlkit_vision_barcode.ba
import com.google.android.gms.internal.mlkit_vision_barcode.y9
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.shipping_places_ui.places.databinding.BottomSheetBodyBinding
import com.quanerex.android.shipping_places_ui.places.domain.model.BottomSheet
import com.quanerex.android.shipping_places_ui.places.domain.model.BottomSheetData
import com.quanerex.android.shipping_places_ui.places.domain.model.BottomSheetRow
import com.quanerex.android.shipping_places_ui.places.domain.model.Row
import com.quanerex.android.shipping_places_ui.places.presentation.component.bottomsheetbody.BottomSheetBodyComponent
import com.quanerex.android.shipping_places_ui.places.presentation.component.bottomsheetbody.RowComparator

internal class BottomSheetConfigurer(private val host: ScannerActivity) :
    (AndesBottomSheet, BottomSheetData) -> Unit {

    override fun invoke(view: AndesBottomSheet, data: BottomSheetData) {

        val scanner = host.scanner
        val context = host.baseContext
        val title = host.formatCheckedCount(data.itemType, data.counts)
        val checkedTitle = data.itemType
        // This when is an expression with no else branch, so it must cover every ItemType; a new
        // type needs its own row-building branch here.
        val bodyData = when (data.itemType) {
            BottomSheet.ItemType.NONE -> {
                host.viewModel.plainItems.map {
                    // Null details or a null title give an empty row title.
                    val value = it.details?.title.orEmpty()
                    ba.b(value, Row.Type.NONE)
                }.toMutableList()
            }

            BottomSheet.ItemType.CHECK -> {
                host.viewModel.scannedItems.map {
                    val value = it.details?.title.orEmpty()
                    // Items without details never count as selected
                    val selected = host.viewModel.selectedItems.firstOrNull { table ->
                        val details = table.details
                        details != null && details.title == it.details?.title
                    }
                    // Rows match selected items by title. For example, scanned A and B with only A
                    // selected give A as CHECK and B as NONE.
                    val status = if (selected != null) Row.Type.CHECK else Row.Type.NONE
                    ba.b(value, status)
                }.toMutableList().apply {
                    if (size > 1) {
                        sortWith(RowComparator())
                    }
                }
            }

            BottomSheet.ItemType.DELETE -> {
                host.viewModel.scannedItems.map {
                    val value = it.details?.title.orEmpty()
                    ba.b(value, Row.Type.DELETE)
                }.toMutableList().apply {
                    if (isNotEmpty()) {
                        // The first row keeps its title and subtitle but changes type. With three
                        // rows it takes ba.f(itemType) while the other two stay DELETE; a single
                        // row becomes NONE; an empty list is left unchanged.
                        this[0] = BottomSheetRow(
                            this[0].title,
                            this[0].subtitle,
                            if (size == 1) Row.Type.NONE else ba.f(data.itemType)
                        )
                    }
                }
            }
        }

        val configClose = ConfigureBottomSheetClose(view)
        val configRow = ConfigureBottomSheetRow(host, data)

        val component = BottomSheetBodyComponent(
            context = context,
            labelText = title,
            position = checkedTitle,
            data = bodyData,
            onCloseClicked = configClose,
            onRowClicked = configRow
        )

        (component.viewBinding as BottomSheetBodyBinding).container.elevation = y9.y(0.0f)
        view.setContent(component)
        // The scanner stored here is also the one given the slide and state listeners below.
        scanner.bodyComponent = component

        view.setOnSlideListener(ScannerSlideListener(host.scanner))

        view.setBottomSheetListener(host.scanner::expand)
        view.setTitleAlignment(AndesBottomSheetTitleAlignment.CENTERED)

        // toInt truncates the value returned for 80f toward zero.
        view.setPeekHeight(y9.y(80.0f).toInt())
        view.isFitContent = false
        view.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
    }
}
