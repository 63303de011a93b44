package com.quanerex.android.credits.ui_components.components.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Congrats status enum.
 *
 * @property headerStatus header status model.
 */
enum class CongratsStatus(val headerStatus: PairIntModel) : Serializable {

    /**
     * Success status.
     */
    @SerializedName("success")
    SUCCESS(CongratsStatusSuccess.instance),

    /**
     * Error status.
     */
    @SerializedName("error")
    ERROR(CongratsStatusError.instance),

    /**
     * Warning status.
     */
    @SerializedName("warning")
    WARNING(CongratsStatusPending.instance)
}
