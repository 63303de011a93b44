/*
 * Holds the title, text and resource for a modal, plus two optional button labels and an optional
 * content view, all of which default to null.
 */
package com.quanerex.android.mobile_permissions.permissions.models

import android.view.View

data class ModalData2(
    val title: String,
    val text: String,
    val resource: Resource,
    val acceptButtonText: String? = null,
    val deniedButtonText: String? = null,
    val contentView: View? = null
) {
    /**
     * Replaces the generated toString, printing all six properties under the label ModalData.
     */
    override fun toString(): String {
        return "ModalData(title=$title, text=$text, resource=$resource, acceptButtonText=$acceptButtonText" +
            ", deniedButtonText=$deniedButtonText, contentView=$contentView)"
    }
}
