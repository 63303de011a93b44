package com.mercadopago.android.moneyin.v2.commons.ui

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming constants that Gson resolves by reflection at runtime.
 */
@Keep
/**
 * The different possible hierarchies that can be applied to a component.
 */
enum class Hierarchy {

    /**
     * The loud hierarchy.
     */
    @SerializedName("loud")
    LOUD,

    /**
     * The quiet hierarchy.
     */
    @SerializedName("quiet")
    QUIET,

    /**
     * The transparent hierarchy.
     */
    @SerializedName("transparent")
    TRANSPARENT
}
