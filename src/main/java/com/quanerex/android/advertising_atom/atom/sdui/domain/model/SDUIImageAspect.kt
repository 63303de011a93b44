/*
 * Lists the image scaling modes a payload may name, and each entry keeps its canonical string in
 * serialName. Parsing uses the enum fallback adapter factory, and aliasMap repeats every
 * SerializedName value and alternate as exact lowercase keys.
 */
package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising_atom.atom.sdui.data.parsing.EnumWithFallbackAdapterFactory

/**
 * Image aspect ratio types supported by SDUI components.
 */
@JsonAdapter(EnumWithFallbackAdapterFactory::class)
enum class SDUIImageAspect(val serialName: String) {
    @SerializedName("center")
    CENTER("center"),

    /**
     * Accepts hyphen, underscore and joined spellings, and aliasMap holds the same three keys, so
     * a new alias belongs in both places.
     */
    @SerializedName(value = "center-crop", alternate = ["center_crop", "centercrop"])
    CENTER_CROP("center-crop"),

    @SerializedName("fit")
    FIT("fit"),

    @SerializedName("scale")
    SCALE("scale"),

    @SerializedName("default")
    DEFAULT("default");

    companion object {
        @JvmField
        val aliasMap = mapOf(
            "center" to CENTER,
            "center-crop" to CENTER_CROP,
            "center_crop" to CENTER_CROP,
            "centercrop" to CENTER_CROP,
            "fit" to FIT,
            "scale" to SCALE,
            "default" to DEFAULT,
        )
    }
}
