/*
 * Holds the rows, group id, nullable current selection and the change and initialization callbacks
 * that configure one radio-button list.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view


data class AndesXListRadiobuttonConfig(
    val items: List<AndesXListRadiobuttonItemConfig>,
    val groupId: String,
    val selectedValue: String?,
    val onSelectionChange: () -> Unit,
    val onSelectionChangeWithBrickLambda: (String?) -> Unit,
    val onInitialize: () -> Unit,
)
