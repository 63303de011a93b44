/*
 * Carries the checkout tracking context between Android components by writing it to a Parcel and
 * reading it back by hand. writeToParcel and CREATOR.createFromParcel must stay in the same field
 * order: two strings, a map size followed by key and value pairs, the session id, the nullable
 * feedback screen, then a 0 or 1 presence flag and, when the flag is 1, a count and each
 * Experiment in its own parcel form. defaultBaseInfo gives a placeholder instance whose strings
 * are all "not_provided" and whose flow detail is empty.
 */
package com.quanerex.android.congrats.model.track

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.congrats.model.track.model.Experiment

/**
 * Wrapper class that holds basic fields needed at the base track.
 *
 * @param checkoutType, flow, flowDetail, sessionId.
 */
data class BaseInfo(
    val checkoutType: String,
    val flow: String,
    val flowDetail: Map<String, Any>,
    val sessionId: String,
    val experimentsFeedbackScreen: String? = null,
    val experiments: List<Experiment>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(checkoutType)
        dest.writeString(flow)
        // The size goes first so the reader knows how many key and value pairs follow.
        dest.writeInt(flowDetail.size)
        for ((key, value) in flowDetail) {
            dest.writeString(key)
            // writeValue only handles types that Parcel can marshal, so every flowDetail value
            // must be one of them.
            dest.writeValue(value)
        }
        dest.writeString(sessionId)
        // writeString accepts null and readString returns it as null, so this field needs no
        // presence marker.
        dest.writeString(experimentsFeedbackScreen)
        // A null list writes only 0, while an empty list writes 1 and then 0, so the reader can
        // tell null from empty.
        if (experiments == null) {
            dest.writeInt(0)
        } else {
            // Presence marker followed by the list size
            dest.writeInt(1)
            dest.writeInt(experiments.size)
            experiments.forEach { experiment ->
                experiment.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        internal fun defaultBaseInfo() = BaseInfo(
            checkoutType = "not_provided",
            flow = "not_provided",
            flowDetail = emptyMap(),
            sessionId = "not_provided"
        )

        @JvmField
        val CREATOR: Parcelable.Creator<BaseInfo> =
            object : Parcelable.Creator<BaseInfo> {
                override fun createFromParcel(parcel: Parcel): BaseInfo {
                    // The non-null asserts expect these strings to have been written as non-null,
                    // and they throw NullPointerException if a null is read.
                    val checkoutType = parcel.readString()!!
                    val flow = parcel.readString()!!

                    val flowDetailSize = parcel.readInt()

                    // LinkedHashMap keeps the pairs in the order they were written.
                    val flowDetail = LinkedHashMap<String, Any>(flowDetailSize)
                    for (i in 0 until flowDetailSize) {
                        val key = parcel.readString()!!
                        // The class loader is passed so that Parcelable values stored in the map
                        // can be rebuilt.
                        val value = parcel.readValue(BaseInfo::class.java.classLoader)!!
                        flowDetail[key] = value
                    }

                    val sessionId = parcel.readString()!!
                    val experimentsFeedbackScreen = parcel.readString()

                    val experiments = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<Experiment>(size)
                        for (i in 0 until size) {
                            // This only works if Experiment reads back exactly what its
                            // writeToParcel wrote.
                            list.add(Experiment.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }


                    return BaseInfo(
                        checkoutType = checkoutType,
                        flow = flow,
                        flowDetail = flowDetail,
                        sessionId = sessionId,
                        experimentsFeedbackScreen = experimentsFeedbackScreen,
                        experiments = experiments
                    )
                }

                override fun newArray(size: Int): Array<BaseInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
