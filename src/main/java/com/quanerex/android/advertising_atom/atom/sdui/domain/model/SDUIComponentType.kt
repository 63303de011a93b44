package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Defines the type of a Server-Driven UI (SDUI) component.
 */
enum class SDUIComponentType {
    /**
     * Container layout component.
     * Wraps and arranges multiple child components in a flex-based layout (Row or Column).
     */
    @SerializedName(value = "container_ui", alternate = ["container-ui"])
    CONTAINER_UI,

    /**
     * Text display component.
     * Renders text with styling options such as colors, sizes, and alignment.
     */
    @SerializedName(value = "text_ui", alternate = ["text-ui"])
    TEXT_UI,

    /**
     * Image display component.
     * Loads and displays images from remote URLs or local resources.
     */
    @SerializedName(value = "image_ui", alternate = ["image-ui"])
    IMAGE_UI,

    /**
     * Spacer component.
     * Creates invisible spacing between other components.
     */
    @SerializedName(value = "spacer_ui", alternate = ["spacer-ui"])
    SPACER_UI,

    /**
     * Icon display component.
     * Renders material icons.
     */
    @SerializedName(value = "icon_ui", alternate = ["icon-ui"])
    ICON_UI,

    /**
     * Fallback for a component type that is missing or not recognized.
     */
    UNKNOWN;

    companion object {
        /**
         * Converts a string value from the server to a [SDUIComponentType] enum value.
         *
         * Supports format variations (case-insensitive):
         * - snake_case: "container_ui"
         * - kebab-case: "container-ui"
         *
         * @param rawValue The type string value from the server.
         * @return The corresponding [SDUIComponentType] or null if no match is found.
         */
        fun fromRawValue(rawValue: String): SDUIComponentType? {
            // Locale.ROOT keeps "ICON_UI" as "icon_ui" on devices whose default locale lowercases
            // "I" differently.
            val normalized = rawValue.lowercase(Locale.ROOT)
            // UNKNOWN is excluded, so this never returns UNKNOWN. Unmatched input, including an
            // empty string, returns null.
            return SDUIComponentType.entries
                .filter { it != UNKNOWN }
                .firstOrNull { type ->
                    val typeNormalized = when (type) {
                        CONTAINER_UI -> "container_ui"
                        TEXT_UI -> "text_ui"
                        IMAGE_UI -> "image_ui"
                        SPACER_UI -> "spacer_ui"
                        ICON_UI -> "icon_ui"
                        // This branch exists only to keep the when exhaustive. UNKNOWN is filtered
                        // out above.
                        UNKNOWN -> ""
                    }
                    // Input matches as snake_case or as full kebab-case. For example, "Text-UI"
                    // matches TEXT_UI, but a mixed form like "text_ui-x" matches nothing.
                    normalized == typeNormalized ||
                        normalized == typeNormalized.replace("_", "-")
                }
        }
    }
}
