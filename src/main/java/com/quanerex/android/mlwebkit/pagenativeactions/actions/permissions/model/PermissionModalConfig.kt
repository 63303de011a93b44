/*
 * Turns a string map of modal settings into explanatory or forced modal models for the permissions
 * library. A missing title or description becomes an empty string. Both builders call validate
 * before constructing, so a modal is built only when both are non-blank. The resource part comes
 * from toResource and is shared by both builders.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions.model

import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ExplanatoryModal
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import java.util.Locale

/**
 * A null map is accepted and behaves like an empty one: every field becomes empty or null.
 */
internal class PermissionModalConfig(map: Map<String, String>?) {
    private val title: String = map?.get("title").orEmpty()
    private val description: String = map?.get("description").orEmpty()
    private val resourceId: String? = map?.get("resourceId")
    private val resourceType: String? = map?.get("resourceType")
    private val acceptButtonText: String? = map?.get("acceptButtonText")
    private val denyButtonText: String? = map?.get("denyButtonText")

    /**
     * The type matches when the lowercased enum name equals the raw resourceType exactly. So
     * "illustration" matches ILLUSTRATION, while "Illustration" or a null or unknown value falls
     * back to ILLUSTRATION. A missing id becomes an empty string.
     */
    fun toResource() = Resource(
        type = TypeResource.values().firstOrNull { it.name.lowercase(Locale.ROOT) == resourceType }
            ?: TypeResource.ILLUSTRATION,
        id = resourceId ?: ""
    )

    fun toExplanatoryModal(): ExplanatoryModal {
        validate()
        return ExplanatoryModal(
            title = title,
            text = description,
            resource = toResource(),
            acceptButtonText = acceptButtonText,
            deniedButtonText = denyButtonText
        )
    }

    fun toForcedModal(): ForcedModal {
        validate()
        return ForcedModal(
            title = title,
            text = description,
            resource = toResource(),
            acceptButtonText = acceptButtonText,
            deniedButtonText = denyButtonText
        )
    }

    /**
     * Throws InvalidModalConfiguration unless both title and description are non-blank, and
     * whitespace-only text counts as blank. The three branches differ only in which message names
     * the missing part.
     */
    fun validate() {
        when {
            title.isNotBlank() && description.isBlank() -> {
                throw InvalidModalConfiguration(INVALID_DESCRIPTION_ERROR)
            }
            title.isBlank() && description.isNotBlank() -> {
                throw InvalidModalConfiguration(INVALID_TITLE_ERROR)
            }
            title.isBlank() && description.isBlank() -> {
                throw InvalidModalConfiguration(INVALID_TITLE_AND_DESCRIPTION_ERROR)
            }
        }
    }

    companion object {
        const val INVALID_TITLE_ERROR =
            "The modal configuration is invalid because the 'title' received is null or empty."
        const val INVALID_DESCRIPTION_ERROR =
            "The modal configuration is invalid because the 'description' received is null or empty."
        const val INVALID_TITLE_AND_DESCRIPTION_ERROR =
            "The 'title' and 'description' arguments cannot be null or empty."
    }
}
