/*
 * Lists the two chip kinds, each paired with a lowercase string value.
 */
package com.quanerex.android.polycards.core.domain.models.components.model.chip

enum class PolycardChipType(val value: String) {

    COMPOSITE("composite"),
    SIMPLE("simple");

    companion object
}
