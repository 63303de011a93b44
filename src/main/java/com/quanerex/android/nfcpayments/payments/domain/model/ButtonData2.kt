/*
 * Holds a button's display attributes and its action list, all of them nullable.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

data class ButtonData2(
    val icon: String?,
    val titleButton: String?,
    val accessibilityText: String?,
    val actions: List<Action2>?,
    val size: String?,
    val hierarchy: String?,
    val textColor: String?
) {
    /**
     * Prints the label ButtonData rather than the class name, with the same seven fields.
     */
    override fun toString(): String =
        "ButtonData(icon=$icon, titleButton=$titleButton, accessibilityText=$accessibilityText, " +
            "actions=$actions, size=$size, hierarchy=$hierarchy, textColor=$textColor)"
}
