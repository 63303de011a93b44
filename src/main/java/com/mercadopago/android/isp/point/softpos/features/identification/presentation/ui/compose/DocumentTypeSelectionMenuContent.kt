/*
 * Emits one k.a menu item per document type, in list order, inside a v receiver scope. An item is
 * flagged as selected when its option equals selectedType. Clicking an item reports the option's
 * name through onDocumentTypeSelected and then closes the menu through onDismiss. The label of
 * each item is option.name, passed to g.a.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.layout.v
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.menu.k
import com.mercadopago.android.isp.point.softpos.features.identification.domain.model.DocumentType

internal class DocumentTypeSelectionMenuContent(
    private val documentTypes: List<DocumentType>,
    private val modifier: Modifier,
    private val selectedType: DocumentType?,
    private val onDocumentTypeSelected: (String) -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun v.invoke() {
        // An empty documentTypes list produces no items at all.
        for (option in documentTypes) {
            // Each item gets its own modifier, derived from the shared one by o0.e with 1.0f.
            val itemModifier = o0.e(modifier, 1.0f)
            // Compared with ==, so DocumentType's equals decides the match; when selectedType is
            // null, no item is flagged.
            val selected = selectedType == option
            // Selecting an option reports it and closes the menu.
            val onClick: () -> Unit = remember(onDocumentTypeSelected, option, onDismiss) {
                {
                    // Only the name is reported, so the receiver must look the type up by name,
                    // and two options with the same name would look identical to it.
                    onDocumentTypeSelected(option.name)
                    // The selection is reported before the menu is dismissed.
                    onDismiss()
                }
            }
            // Receives the selected flag, the click lambda, the item modifier and a composable
            // lambda that shows option.name.
            k.a(
                selected, onClick, itemModifier, null, null, null, false, null,
                androidx.compose.runtime.internal.b.b(currentComposer, -50220562) { composer: Composer, _: Int ->
                    com.quanerex.android.andes.components.text.g.a(
                        option.name, null, null, 0L, 0L, null, 0L, null, 0, 0L, null,
                        null, null, null, null, composer, 0, 0, 65534,
                    )
                },
                currentComposer, 0, 1016,
            )
        }
    }
}
