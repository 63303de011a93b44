/*
 * Describes one step with its id, ui type, optional connections, data model, components and
 * optional deep link, and flattens them into a Parcel field by field. The Creator reads the same
 * fields in the same order, so the two methods form one format that must change together. Maps go
 * in as a count followed by key and value pairs, with each value using its own type's
 * writeToParcel.
 */
package com.quanerex.android.fluxclient.model.entities.step

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component

@Model
data class Step(
    val id: String,
    val uiType : String,
    val connections: HashMap<String, StepConnection>?,
    val data: StepModel2,
    val components: HashMap<String, Component>,
    var deepLink: Uri? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(uiType)
            // A leading 1 or 0 tells the reader whether a map follows: a two-entry map writes 1,
            // 2, then two key and connection pairs, while null writes only 0.
            connections?.run {
                writeInt(1)
                writeInt(size)
                forEach { entry ->
                    writeString(entry.key)
                    entry.value.writeToParcel(dest, flags)
                }
            } ?: writeInt(0)
            // writeValue tags the data with its type so readValue can rebuild it with the class
            // loader used below.
            writeValue(data)
            writeInt(components.size)
            components.forEach { key, component ->
                writeString(key)
                component.writeToParcel(this, flags)
            }
            // writeParcelable records the Uri's class along with it, and a null deep link is
            // written as a null entry.
            writeParcelable(deepLink, flags)
        }
    }

    class Creator : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step {
            val id = parcel.readString()!!
            val uiType = parcel.readString()!!
            val connections: HashMap<String, StepConnection>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                HashMap<String, StepConnection>(size).apply {
                    repeat(size) {
                        put(parcel.readString()!!, StepConnection.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val data = parcel.readValue(Step::class.java.classLoader) as StepModel2
            val componentCount = parcel.readInt()
            val components = HashMap<String, Component>(componentCount)
            repeat(componentCount) {
                components[parcel.readString()!!] = Component.CREATOR.createFromParcel(parcel)
            }
            val deepLink = parcel.readParcelable<Uri>(Step::class.java.classLoader)
            return Step(id, uiType, connections, data, components, deepLink)
        }

        override fun newArray(size: Int): Array<Step?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Step> = Creator()
    }
}
