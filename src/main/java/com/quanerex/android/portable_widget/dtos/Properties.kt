/*
 * Properties holds the display settings for one widget entry; Gson fills it from JSON, where the
 * @SerializedName annotations map snake_case keys onto the Kotlin names. It is also flattened into
 * an Android Parcel so it can move between components. writeToParcel writes every field in
 * declaration order, and nested Menu, PillBadge, Accessibility, ToggleVisibility and SideLabel
 * objects write themselves inline into the same Parcel. The CREATOR must read values back in
 * exactly this sequence, so adding, removing or reordering a field means changing both sides
 * together.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Properties(
    val id: String,
    val title: String? = null,
    val subtitle: String? = null,
    @SerializedName("odr_image") val odrImage: String? = null,
    val initials: String? = null,
    val rows: List<Menu>? = null,
    @SerializedName("status_badge") val statusBadge: String? = null,
    @SerializedName("pill_badge") val pillBadge: PillBadge? = null,
    @SerializedName("url_image") val urlImage: String? = null,
    @SerializedName("has_chevron") val hasChevron: Boolean = false,
    val accessibility: Accessibility? = null,
    @SerializedName("is_expanded") val isExpanded: Boolean = false,
    val maxHeight: Int? = null,
    @SerializedName("toggle_visibility") val toggleVisibility: ToggleVisibility? = null,
    @SerializedName("side_label") val sideLabel: SideLabel? = null,
    @SerializedName("font_size") val fontSize: String? = null,
    @SerializedName("remote_expandable_state") val forceIsExpanded: Boolean? = false,
    @SerializedName("image_has_border") val imageHasBorder: Boolean? = true,
    val wasExpandableClicked: Boolean = false
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag: 0 when null, 1 when a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // String fields need no presence flag, because Parcel.writeString accepts null itself.
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(odrImage)
        dest.writeString(initials)
        // Copying to a local lets Kotlin smart-cast the nullable property. For two rows the output
        // is 1, then 2, then the first Menu's values followed by the second's, with no type tag
        // between them.
        val rows = this.rows
        if (rows == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rows.size)
            for (menu in rows) {
                menu.writeToParcel(dest, flags)
            }
        }
        dest.writeString(statusBadge)
        val pillBadge = this.pillBadge
        if (pillBadge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pillBadge.writeToParcel(dest, flags)
        }
        dest.writeString(urlImage)
        dest.writeInt(if (hasChevron) 1 else 0)
        val accessibility = this.accessibility
        if (accessibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accessibility.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isExpanded) 1 else 0)
        val maxHeight = this.maxHeight
        if (maxHeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxHeight)
        }
        val toggleVisibility = this.toggleVisibility
        if (toggleVisibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            toggleVisibility.writeToParcel(dest, flags)
        }
        val sideLabel = this.sideLabel
        if (sideLabel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sideLabel.writeToParcel(dest, flags)
        }
        dest.writeString(fontSize)
        // A nullable Boolean takes up to two ints: null gives 0, false gives 1 then 0, and true
        // gives 1 then 1.
        val forceIsExpanded = this.forceIsExpanded
        if (forceIsExpanded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (forceIsExpanded) 1 else 0)
        }
        val imageHasBorder = this.imageHasBorder
        if (imageHasBorder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (imageHasBorder) 1 else 0)
        }
        // This is the last value written, so the reader must consume it after imageHasBorder.
        dest.writeInt(if (wasExpandableClicked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Properties> = PropertiesCreator()
    }
}
