/*
 * Resolves a uiType string to the first class in an ordered list whose ActivitiesType annotation
 * carries that uiType, or null when none matches. The list travels through a Parcel as a count
 * followed by each class written as a Serializable. CREATOR reads the classes back in the same
 * order.
 */
package com.quanerex.android.fluxclient.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ActivityInjector(private val activitiesMapper: List<Class<*>>) : Parcelable {
    /**
     * The first match in list order wins, so a duplicated uiType resolves to the earlier class,
     * and classes without the annotation are skipped.
     */
    fun getClass(uiType: String): Class<*>? = activitiesMapper
        .asSequence()
        .firstOrNull { clazz -> clazz.isAnnotationPresent(ActivitiesType::class.java)
            && (clazz.getAnnotation(ActivitiesType::class.java) as ActivitiesType).uiType == uiType
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then every mapped class
        parcel.writeInt(activitiesMapper.size)
        for (it in activitiesMapper) {
            parcel.writeSerializable(it as Serializable)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityInjector> = object : Parcelable.Creator<ActivityInjector> {
            override fun createFromParcel(parcel: Parcel): ActivityInjector {
                val size = parcel.readInt()
                val list = ArrayList<Class<*>>(size)
                repeat(size) {
                    list.add(parcel.readSerializable() as Class<*>)
                }
                return ActivityInjector(list)
            }

            override fun newArray(size: Int): Array<ActivityInjector?> {
                return arrayOfNulls(size)
            }

        }
    }
}
