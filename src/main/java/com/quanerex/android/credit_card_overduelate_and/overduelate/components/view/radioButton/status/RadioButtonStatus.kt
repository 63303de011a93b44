/*
 * Lists the two selection states and maps each one to the object that paints its background.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.status

enum class RadioButtonStatus {
    SELECTED,
    UNSELECTED;

    internal val status: RadioButtonBackground
        get() = andesRadioButtonStatus

    private val andesRadioButtonStatus: RadioButtonBackground
        get() {
            // The when covers both constants exhaustively, so adding a status forces a matching
            // background here.
            return when (this) {
                SELECTED -> SelectedStatusBackground
                UNSELECTED -> UnselectedStatusBackground
            }
        }

    companion object
}
