/*
 * Describes a permission screen as an optional title, description and image text, plus two
 * optional DynamicAction values (a permission action and a secondary one). Equality and hashing
 * are by value over all five fields, so two instances built from the same data compare equal.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class PermissionScreen(
    val title: String?,
    val description: String?,
    val image: String?,
    val permissionAction: DynamicAction?,
    val secondaryAction: DynamicAction?
) {
    override fun toString(): String {
        return "PermissionScreen(" +
            "title=$title, " +
            "description=$description, " +
            "image=$image, " +
            "permissionAction=$permissionAction, " +
            "secondaryAction=$secondaryAction" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionScreen) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (permissionAction != other.permissionAction) return false
        if (secondaryAction != other.secondaryAction) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so missing fields still combine.
        // Each step multiplies the running result by 31 before adding the next field.
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + permissionAction.hashCode()
        result = 31 * result + secondaryAction.hashCode()
        return result
    }
}
