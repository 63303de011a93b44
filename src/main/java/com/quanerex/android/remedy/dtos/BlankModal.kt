/*
 * Describes a modal with an optional close action, icon, title styling, description, bullet list
 * and four optional lists, and moves it across an Android Parcel. The four list getters turn a
 * missing list into an empty one, so callers need no null checks. writeToParcel writes each field
 * in declaration order, putting a 0 or 1 marker before every nullable nested object and list, and
 * a length before list items. CREATOR.createFromParcel reads that same sequence back, so the two
 * methods must change together.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BlankModal(
        @SerializedName("close_action")
        val closeAction: Action?,
        val icon: SizableIcon?,
        var title: String,
        @SerializedName("title_properties")
        var titleProperties: TitleProperties?,
        var description: TextArrayAlign?,
        @SerializedName("bullet_list")
        var bulletList: BulletList?,
        @SerializedName("styled_list")
        private var styledList: List<StyledListItem>?,
        @SerializedName("links")
        private var linkers: List<Action>?,
        @SerializedName("footer")
        private var footers: List<FooterItem>?,
        @SerializedName("buttons")
        private var buttonlist: List<Action>?
) : Parcelable {

    /**
     * A null list becomes an empty list, and the three getters below do the same for their lists.
     */
    fun getStyledItems(): List<StyledListItem> = styledList ?: emptyList()

    fun getLinks(): List<Action> = linkers ?: emptyList()

    fun getFooter(): List<FooterItem> = footers ?: emptyList()

    fun getButtons(): List<Action> = buttonlist ?: emptyList()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No marker is written here because writeParcelable records a null closeAction itself, and
        // readParcelable returns it as null.
        dest.writeParcelable(closeAction, flags)
        val localicon = icon
        if (localicon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The icon writes only its own fields, without a class name, so the reader must
            // rebuild it through SizableIcon.CREATOR rather than readParcelable.
            localicon.writeToParcel(dest, flags)
        }
        // The title is non-null, so it is written without a marker, and createFromParcel asserts
        // it with !!.
        dest.writeString(title)
        // titleProperties is a var, so it is copied into a local before the check. The compiler
        // can then smart-cast it after the null check, and each nullable var below follows the
        // same pattern.
        val localtitleProperties = titleProperties
        if (localtitleProperties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            localtitleProperties.writeToParcel(dest, flags)
        }
        val localdescription = description
        if (localdescription == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            localdescription.writeToParcel(dest, flags)
        }
        val localbulletList = bulletList
        if (localbulletList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            localbulletList.writeToParcel(dest, flags)
        }
        val localstyledList = styledList
        if (localstyledList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count follows the marker. A present but empty list writes 1 then 0, which reads
            // back as an empty list rather than null.
            dest.writeInt(localstyledList.size)
            val iterator = localstyledList.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(dest, flags)
            }
        }
        val locallinkers = linkers
        if (locallinkers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(locallinkers.size)
            val iterator = locallinkers.iterator()
            while (iterator.hasNext()) {
                // Actions go through writeParcelable, unlike the styled items and footers, and
                // this matches the readParcelable calls on the read side.
                dest.writeParcelable(iterator.next(), flags)
            }
        }
        val localfooters = footers
        if (localfooters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(localfooters.size)
            val iterator = localfooters.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(dest, flags)
            }
        }
        val localbuttonlist = buttonlist
        if (localbuttonlist == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(localbuttonlist.size)
            val iterator = localbuttonlist.iterator()
            while (iterator.hasNext()) {
                dest.writeParcelable(iterator.next(), flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlankModal> {
            override fun createFromParcel(parcel: Parcel): BlankModal {
                val closeAction = parcel.readParcelable<Action>(BlankModal::class.java.classLoader)
                // Each marker read must line up with the int written by writeToParcel, and a zero
                // means no nested data follows for that field.
                val icon = if (parcel.readInt() == 0) null else SizableIcon.CREATOR.createFromParcel(parcel)
                val title = parcel.readString()!!
                val titleProperties =
                    if (parcel.readInt() == 0) null else TitleProperties.CREATOR.createFromParcel(parcel)
                val description =
                    if (parcel.readInt() == 0) null else TextArrayAlign.CREATOR.createFromParcel(parcel)
                val bulletList = if (parcel.readInt() == 0) null else BulletList.CREATOR.createFromParcel(parcel)
                val styledList = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val items = ArrayList<StyledListItem>(size)
                    // Reads exactly size items, in the order they were written.
                    repeat(size) { items.add(StyledListItem.CREATOR.createFromParcel(parcel)) }
                    items
                }
                val linkers = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val items = ArrayList<Action?>(size)
                    // This class's class loader resolves the Action class name that
                    // writeParcelable stored.
                    repeat(size) { items.add(parcel.readParcelable<Action>(BlankModal::class.java.classLoader)) }
                    items
                }
                val footers = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val items = ArrayList<FooterItem>(size)
                    repeat(size) { items.add(FooterItem.CREATOR.createFromParcel(parcel)) }
                    items
                }
                val buttonlist = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val items = ArrayList<Action?>(size)
                    repeat(size) { items.add(parcel.readParcelable<Action>(BlankModal::class.java.classLoader)) }
                    items
                }
                @Suppress("UNCHECKED_CAST")
                return BlankModal(
                    closeAction,
                    icon,
                    title,
                    titleProperties,
                    description,
                    bulletList,
                    styledList,
                    linkers as List<Action>?,
                    footers,
                    buttonlist as List<Action>?
                )
            }

            // Backs Parcelable array creation, and every slot starts null.
            override fun newArray(size: Int) = arrayOfNulls<BlankModal>(size)
        }
    }
}
