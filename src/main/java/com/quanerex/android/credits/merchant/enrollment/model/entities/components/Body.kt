/*
 * Models a "body" UI component that wraps an ordered list of child Components and writes itself to
 * a Parcel by hand. writeToParcel writes each child as a parcelable, in list order, after the call
 * that takes the list and the parcel. CREATOR.createFromParcel reads an int count and then that
 * many children. The two sides must stay in step.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.config.u
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "body")
data class Body(val components: List<Component>) : Parcelable {

    override fun toString(): String =
        ToStringAppender.concatWithList("Body(components=", ")", components)

    override fun describeContents(): kotlin.Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        val iterator = u.p(components, dest)
        while (iterator.hasNext()) {
            // The cast throws ClassCastException for any child Component that is not Parcelable.
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Body> {
            override fun createFromParcel(source: Parcel): Body {
                val size = source.readInt()
                val list = ArrayList<Component>(size)
                var i = 0
                while (i != size) {
                    // The helper returns the next index, and the loop runs until that index equals
                    // size, so with size 0 nothing is read and with size 3 the helper must end by
                    // returning 3.
                    i = ReflectionHelper.readParcelableInto(Body::class.java, source, list, i, 1)
                }
                return Body(list)
            }

            override fun newArray(size: kotlin.Int): Array<Body?> {
                return arrayOfNulls(size)
            }
        }
    }
}
