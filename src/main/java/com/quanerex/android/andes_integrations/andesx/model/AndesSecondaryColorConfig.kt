/*
 * Maps eight named secondary palette entries, each an optional color variant configuration, from
 * JSON keys spelled the same as the properties.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every entry defaults to null, so code building this directly can pass only the palette names it
 * needs, and readers must handle absent ones.
 */
@Model
class AndesSecondaryColorConfig(
    @SerializedName("bluebell")
    val bluebell: AndesColorVariantConfig? = null,
    @SerializedName("lavender")
    val lavender: AndesColorVariantConfig? = null,
    @SerializedName("lemon")
    val lemon: AndesColorVariantConfig? = null,
    @SerializedName("mint")
    val mint: AndesColorVariantConfig? = null,
    @SerializedName("peach")
    val peach: AndesColorVariantConfig? = null,
    @SerializedName("rose")
    val rose: AndesColorVariantConfig? = null,
    @SerializedName("sunflower")
    val sunflower: AndesColorVariantConfig? = null,
    @SerializedName("violet")
    val violet: AndesColorVariantConfig? = null
)
