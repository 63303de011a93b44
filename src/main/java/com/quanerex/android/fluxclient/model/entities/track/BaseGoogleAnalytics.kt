/*
 * Holds an analytics payload made of a type string, optional int-keyed dimensions and a free-form
 * data map, and moves it through Android parcels by hand. getFormattedData turns the loose data
 * map into a typed view or event object of AnalyticsData by writing it to JSON and parsing it
 * back. writeToParcel and the nested creator's createFromParcel must stay in step. Both handle the
 * type, then a presence flag, size and int/string pairs for dimension, then the data size and
 * key/value pairs.
 */
package com.quanerex.android.fluxclient.model.entities.track

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.Locale

@Model
data class BaseGoogleAnalytics(
    val type: String,
    val dimension: Map<Int, String>?,
    val data: HashMap<String, *>
) : Parcelable {

    /**
     * The type is uppercased first, so "view", "View" and "VIEW" all take the view branch. Any
     * type other than view or event returns null without touching data.
     */
    fun getFormattedData(): AnalyticsData? =
        when (type.uppercase(Locale.getDefault())) {
            "VIEW" -> {
                val json = GsonParser.getInstance().toJson(data)
                GsonParser.getInstance().fromJsonString(json,
                    AnalyticsData.AnalyticsView::class.java)
            }
            "EVENT" -> {
                val json = GsonParser.getInstance().toJson(data)
                GsonParser.getInstance().fromJsonString(json,
                    AnalyticsData.AnalyticsEvent::class.java)
            }
            else -> null
        }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(type)
        // The flag is 1 whenever dimension is non-null. An empty map writes 1 and then size 0, and
        // the reader rebuilds it as an empty map rather than null.
        writeInt(
            dimension?.run { 1 } ?: 0
        )

        dimension?.let { writeInt(it.size) }
        dimension?.forEach {
            writeInt(it.key)
            writeString(it.value)
        }

        writeInt(data.size)

        data.forEach {
            writeString(it.key)
            // writeValue stores a type tag before each value so that readValue can rebuild it.
            // Parcel throws on values whose type it cannot write.
            writeValue(it.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseGoogleAnalytics> = BaseGoogleAnalyticsCreator()
    }

    class BaseGoogleAnalyticsCreator : Parcelable.Creator<BaseGoogleAnalytics> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BaseGoogleAnalytics = with(parcel) {
            return BaseGoogleAnalytics(
                readString()!!,
                if(readInt() == 0) null else {
                    val s = readInt()
                    if (s == 0) mapOf() else {
                        // Entries are kept as read, null values included
                        val readDimension = mutableMapOf<Int, String?>()
                        repeat(s) { readDimension[readInt()] = readString() }
                        readDimension as Map<Int, String>
                    }
                },
                readData()
            )
        }

        override fun newArray(size: Int): Array<BaseGoogleAnalytics?> {
            return arrayOfNulls(size)
        }

        @Suppress("UNCHECKED_CAST")
        private fun Parcel.readData(): HashMap<String, Any?> {
            val size = readInt()
            val data = hashMapOf<String?, Any?>()
            // Parcelable values inside data are resolved with this class's class loader.
            repeat(size) { data[readString()] = readValue(BaseGoogleAnalytics::class.java.classLoader) }

            return data as HashMap<String, Any?>
        }
    }
}
