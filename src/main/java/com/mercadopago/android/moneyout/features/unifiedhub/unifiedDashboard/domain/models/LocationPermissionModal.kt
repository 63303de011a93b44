/*
 * Describes a location-permission modal as data that Gson can build from JSON, with each field
 * mapped to a snake_case key through @SerializedName. The root holds an optional track, an asset,
 * a title and subtitle, a primary button, an optional exit button and a success snackbar. The
 * button and snackbar types each carry their own optional Track. Every class here overrides
 * toString to build name=value text by concatenation, and the root's version calls the nested
 * overrides.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * The exitButton and track are the only nullable top-level fields. Every other part is declared
 * non-null.
 */
data class LocationPermissionModal(
    @SerializedName("track") val track: Track?,
    @SerializedName("asset") val asset: Asset,
    @SerializedName("title") val title: TextContent,
    @SerializedName("subtitle") val subtitle: TextContent,
    @SerializedName("primary_button") val primaryButton: PrimaryButton,
    @SerializedName("exit_button") val exitButton: ExitButton?,
    @SerializedName("success_snackbar") val successSnackbar: SuccessSnackbar
) {

    /**
     * The name and type are plain strings. Only accessibilityText may be null.
     */
    data class Asset(
        @SerializedName("name") val name: String,
        @SerializedName("type") val type: String,
        @SerializedName("accessibility_text") val accessibilityText: String?
    ) {
        /**
         * This gives the same shape as a generated data class toString. A null accessibilityText
         * prints as the text null, because String plus a null value appends null.
         */
        override fun toString(): String {
            return "Asset(" +
                "name=" + name +
                ", type=" + type +
                ", accessibilityText=" + accessibilityText +
                ")"
        }
    }

    /**
     * Both buttons and the snackbar have a nullable Track, so each one can be tracked separately
     * from the modal's own track.
     */
    data class PrimaryButton(
        @SerializedName("text") val text: String,
        @SerializedName("track") val track: Track?
    ) {
        override fun toString(): String {
            return "PrimaryButton(" +
                "text=" + text +
                ", track=" + track +
                ")"
        }
    }

    /**
     * Both fields are nullable, so an exit button may exist with no label and no tracking.
     */
    data class ExitButton(
        @SerializedName("accessibility_label") val accessibilityLabel: String?,
        @SerializedName("track") val track: Track?
    ) {
        override fun toString(): String {
            return "ExitButton(" +
                "accessibilityLabel=" + accessibilityLabel +
                ", track=" + track +
                ")"
        }
    }

    data class SuccessSnackbar(
        @SerializedName("text") val text: String,
        @SerializedName("track") val track: Track?
    ) {
        override fun toString(): String {
            return "SuccessSnackbar(" +
                "text=" + text +
                ", track=" + track +
                ")"
        }
    }

    /**
     * Shared by both title and subtitle. It pairs the visible text with optional accessibility
     * text.
     */
    data class TextContent(
        @SerializedName("text") val text: String,
        @SerializedName("accessibility_text") val accessibilityText: String?
    ) {
        override fun toString(): String {
            return "TextContent(" +
                "text=" + text +
                ", accessibilityText=" + accessibilityText +
                ")"
        }
    }

    /**
     * Each nested field is turned into text by its own override. A null exitButton or track
     * appears as null.
     */
    override fun toString(): String {
        return "LocationPermissionModal(" +
            "track=" + track +
            ", asset=" + asset +
            ", title=" + title +
            ", subtitle=" + subtitle +
            ", primaryButton=" + primaryButton +
            ", exitButton=" + exitButton +
            ", successSnackbar=" + successSnackbar +
            ")"
    }
}
