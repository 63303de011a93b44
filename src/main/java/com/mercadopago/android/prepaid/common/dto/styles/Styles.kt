/*
 * Holds optional styling values for a screen element, filled from JSON through the Gson
 * `SerializedName` keys and passed between Android components as a `Parcelable`. `writeToParcel`
 * writes the fields in one fixed order. `CREATOR.createFromParcel` reads them back in that same
 * order and passes them by position to the constructor. The write sequence, the read sequence and
 * the constructor parameter order must therefore stay aligned. Most nested values go through
 * `writeParcelable`/`readParcelable`, which record null on their own. Primitives and three
 * directly written types instead use an explicit 0/1 presence flag before the value.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every constructor parameter has a default, so callers name only what they set. All defaults are
 * null except `andesIsDismissable` (false) and `repeatCount` (-1). Several JSON keys differ from
 * the property names, for example `margin_left` feeds `marginStart` and `text_line_break` feeds
 * `textEllipsize`. Only `imageWidth` and `imageHeight` are `var`, so they alone can change after
 * construction.
 */
@Model
data class Styles(@SerializedName("background") val background: Background? = null,
                  @SerializedName("margin") val margin: Size? = null,
                  @SerializedName("margin_left") val marginStart: Size? = null,
                  @SerializedName("margin_right") val marginEnd: Size? = null,
                  @SerializedName("margin_top") val marginTop: Size? = null,
                  @SerializedName("margin_bottom") val marginBottom: Size? = null,
                  @SerializedName("size") val size: SeparatorSize? = null,
                  @SerializedName("show_divider") val showDivider: Boolean? = null,
                  @SerializedName("color") val color: GenericColor? = null,
                  @SerializedName("opacity") val opacity: Float? = null,
                  @SerializedName("vertical_alignment") val verticalAlignment: VerticalAlignment? = null,
                  @SerializedName("horizontal_alignment") val horizontalAlignment: HorizontalAlignment? = null,
                  @SerializedName("image_format") val imageFormat: ImageFormat? = null,
                  @SerializedName("image_placeholder") val imagePlaceholder: String? = null,
                  @SerializedName("image_width") var imageWidth: ImageSize? = null,
                  @SerializedName("image_height") var imageHeight: ImageSize? = null,
                  @SerializedName("image_scale") val imageScale: ImageScale? = null,
                  @SerializedName("text_size") val textSize: TextSize? = null,
                  @SerializedName("text_color") val textColor: TextColor? = null,
                  @SerializedName("text_alignment") val textAlign: TextAlignment? = null,
                  @SerializedName("text_font_style") val textFontStyle: TextFontStyle? = null,
                  @SerializedName("text_max_lines") val textMaxLines: Int? = null,
                  @SerializedName("text_line_spacing") val textLineSpacing: TextLineSpacing? = null,
                  @SerializedName("text_line_break") val textEllipsize: TextEllipsize? = null,
                  @SerializedName("scanner_message_color") val scannerMessageColor: GenericColor? = null,
                  @SerializedName("andes_message_hierarchy") val andesMessageHierarchy: MessageHierarchy? = null,
                  @SerializedName("andes_button_hierarchy") val andesButtonHierarchy: ButtonHierarchy? = null,
                  @SerializedName("modal_button_hierarchy") val modalButtonHierarchy: ModalButtonHierarchy? = null,
                  @SerializedName("andes_badge_hierarchy") val andesBadgeHierarchy: BadgeHierarchy? = null,
                  @SerializedName("andes_badge_type") val andesBadgeType: BadgeType? = null,
                  @SerializedName("andes_message_type") val andesMessageType: MessageType? = null,
                  @SerializedName("andes_button_size") val andesButtonSize: ButtonSize? = null,
                  @SerializedName("andes_badge_size") val andesBadgeSize: BadgeSize? = null,
                  @SerializedName("andes_badge_border") val andesBadgeBorder: BadgeBorder? = null,
                  @SerializedName("dismissable") val andesIsDismissable: Boolean? = false,
                  @SerializedName("andes_tooltip_style") val andesTooltipStyle: TooltipStyle? = null,
                  @SerializedName("andes_tooltip_size") val andesTooltipSize: TooltipSize? = null,
                  @SerializedName("andes_tooltip_location") val andesTooltipLocation: TooltipLocation? = null,
                  @SerializedName("asset_layout_style") val assetLayoutStyle: AndesModalContentStyle? = null,
                  @SerializedName("andes_snackbar_type") val andesSnackbarType: AndesSnackbarType? = null,
                  @SerializedName("filled_bar_color")val filledBarColor: ProgressColor? = null,
                  @SerializedName("empty_bar_color")val emptyBarColor: ProgressColor? = null,
                  @SerializedName("bar_height") val barHeight: ProgressSize? = null,
                  @SerializedName("progress_indicator_height") val progressIndicatorHeight: ProgressSizeAndes? = null,
                  @SerializedName("progress_indicator_filled_color") val progressIndicatorFilledColor : ProgressColor? = null,
                  @SerializedName("progress_indicator_empty_color") val progressIndicatorEmptyColor: ProgressColor? = null,
                  @SerializedName("repeat_count") val repeatCount: Int? = -1,
                  @SerializedName("fill_color") val fillColor: MapColor? = null,
                  @SerializedName("fill_color_selected") val fillColorSelected: MapColor? = null,
                  @SerializedName("stroke_color") val strokeColor: MapColor? = null,
                  @SerializedName("stroke_color_selected") val strokeColorSelected: MapColor? = null) : Parcelable {

    // Returns 0 because nothing written here is a file descriptor needing special handling.
    override fun describeContents(): Int = 0

    // Writes one entry per constructor parameter, in constructor order. `createFromParcel` relies
    // on exactly this sequence, so moving, adding or dropping a write without the matching read
    // shifts every later value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // `writeParcelable` stores the object's class name ahead of its data, or a null marker, so
        // the reader needs a class loader that can resolve these types.
        dest.writeParcelable(this.background, flags)
        dest.writeParcelable(this.margin, flags)
        dest.writeParcelable(this.marginStart, flags)
        dest.writeParcelable(this.marginEnd, flags)
        dest.writeParcelable(this.marginTop, flags)
        dest.writeParcelable(this.marginBottom, flags)
        dest.writeParcelable(this.size, flags)
        // Nullable Boolean as a flag plus value: null writes only 0; false writes 1 then 0; true
        // writes 1 then 1. The reader decodes the same two-step form.
        if (this.showDivider == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.showDivider) 1 else 0)
        }
        if (this.color == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // `color` is written through its own `writeToParcel` with no class name, so the reader
            // must build it directly with `GenericColor.CREATOR` rather than `readParcelable`.
            this.color.writeToParcel(dest, flags)
        }
        if (this.opacity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nullable Float uses the same presence flag. An opacity of 0.0 writes 1 then 0.0,
            // which stays distinct from a null opacity that writes only 0.
            dest.writeFloat(this.opacity)
        }
        dest.writeParcelable(this.verticalAlignment, flags)
        dest.writeParcelable(this.horizontalAlignment, flags)
        if (this.imageFormat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written directly like `color`, so it is read back with `ImageFormat.CREATOR` after
            // the flag.
            this.imageFormat.writeToParcel(dest, flags)
        }
        // `writeString` records null by itself, so no presence flag is added here.
        dest.writeString(this.imagePlaceholder)
        // These two are mutable, so whatever they hold at the moment of writing is what the
        // receiver gets.
        dest.writeParcelable(this.imageWidth, flags)
        dest.writeParcelable(this.imageHeight, flags)
        dest.writeParcelable(this.imageScale, flags)
        dest.writeParcelable(this.textSize, flags)
        dest.writeParcelable(this.textColor, flags)
        dest.writeParcelable(this.textAlign, flags)
        dest.writeParcelable(this.textFontStyle, flags)
        if (this.textMaxLines == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A stored 0 lines still writes the flag 1 first, so it is not confused with an absent
            // value.
            dest.writeInt(this.textMaxLines)
        }
        dest.writeParcelable(this.textLineSpacing, flags)
        dest.writeParcelable(this.textEllipsize, flags)
        if (this.scannerMessageColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Same direct form as `color`, and it is likewise read with `GenericColor.CREATOR`.
            this.scannerMessageColor.writeToParcel(dest, flags)
        }
        dest.writeParcelable(this.andesMessageHierarchy, flags)
        dest.writeParcelable(this.andesButtonHierarchy, flags)
        dest.writeParcelable(this.modalButtonHierarchy, flags)
        dest.writeParcelable(this.andesBadgeHierarchy, flags)
        dest.writeParcelable(this.andesBadgeType, flags)
        dest.writeParcelable(this.andesMessageType, flags)
        dest.writeParcelable(this.andesButtonSize, flags)
        dest.writeParcelable(this.andesBadgeSize, flags)
        dest.writeParcelable(this.andesBadgeBorder, flags)
        // Although the default is false, an explicit null can still be passed in, so the flag form
        // keeps null, false and true as three distinct cases.
        if (this.andesIsDismissable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.andesIsDismissable) 1 else 0)
        }
        dest.writeParcelable(this.andesTooltipStyle, flags)
        dest.writeParcelable(this.andesTooltipSize, flags)
        dest.writeParcelable(this.andesTooltipLocation, flags)
        dest.writeParcelable(this.assetLayoutStyle,flags)
        dest.writeParcelable(this.andesSnackbarType,flags)
        dest.writeParcelable(this.filledBarColor, flags)
        dest.writeParcelable(this.emptyBarColor, flags)
        dest.writeParcelable(this.barHeight, flags)
        dest.writeParcelable(this.progressIndicatorHeight,flags)
        dest.writeParcelable(this.progressIndicatorFilledColor, flags)
        dest.writeParcelable(this.progressIndicatorEmptyColor, flags)

        // The flag keeps a null `repeatCount` distinct from the default -1. A value of -1 writes 1
        // then -1, while null writes only 0.
        if (this.repeatCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.repeatCount)
        }
        dest.writeParcelable(this.fillColor, flags)
        dest.writeParcelable(this.fillColorSelected, flags)
        dest.writeParcelable(this.strokeColor, flags)
        // Last entry of the sequence. A new field needs a write here and a read at the matching
        // position in `createFromParcel`, in the same order as the constructor parameters.
        dest.writeParcelable(this.strokeColorSelected, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Styles> = object : Parcelable.Creator<Styles> {

            // Rebuilds the object in constructor parameter order. Kotlin evaluates arguments left
            // to right, so each read consumes the next value written by `writeToParcel`. In the
            // `if (readInt() == 0) null else ...` arguments, the first `readInt` is the presence
            // flag. When it is 0, the second read is skipped, so exactly one value is consumed,
            // matching the single 0 written for null.
            override fun createFromParcel(source: Parcel): Styles {
                // Each `readParcelable` infers its target type from the parameter at that
                // position. All of them use the class loader of `Styles` to resolve the class
                // names written by `writeParcelable`.
                return Styles(
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else GenericColor.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readFloat(),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    if (source.readInt() == 0) null else ImageFormat.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    if (source.readInt() == 0) null else GenericColor.CREATOR.createFromParcel(source),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                if (source.readInt() == 0) null else source.readInt(),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader),
                    source.readParcelable(Styles::class.java.classLoader))
            }

            // Returns an array of nulls of the requested size, as `Parcelable.Creator` requires
            // for array reads.
            override fun newArray(size: Int): Array<Styles?> = arrayOfNulls(size)
        }
    }
}
