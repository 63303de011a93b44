package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager

class DropdownOptionItem(
    private val items: List<DropdownOption>, // Lista de opciones
    private val selectedOption: DropdownOption?, // Opción seleccionada actualmente
    private val focusManager: FocusManager, // Manejador de foco
    private val onOptionSelected: (DropdownOption?) -> Unit, // Acción al seleccionar una opción
    private val searchText: MutableState<String>, // Texto de búsqueda
    private val expanded: MutableState<Boolean> // Estado de expansión del menú desplegable
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val option = items[index]
        // Selection is matched by id, so a copy with an equal id still counts as selected. A null
        // selection marks nothing.
        val isSelected = selectedOption?.id == option.id

        // Creamos la acción de clic utilizando la clase separada
        val onClick = remember(option, focusManager, onOptionSelected) {
            OptionClickAction(option, focusManager, onOptionSelected, searchText, expanded)
        }

        DropdownItem(option, isSelected, onClick)
    }
}
