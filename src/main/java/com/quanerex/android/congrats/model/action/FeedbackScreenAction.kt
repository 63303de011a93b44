/*
 * Holds a feedback-screen event with optional extra data, and turns it into tracking data or into
 * a Parcel and back. The trackingData getter builds a new map on each read. It starts from the
 * action type, merges in extraData, then adds keys that depend on the event. writeToParcel and
 * CREATOR must write and read the fields in the same order: the event, a presence flag, then the
 * size and each key/value pair.
 */
package com.quanerex.android.congrats.model.action

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.ccapsdui.model.action.Action

data class FeedbackScreenAction(
    val event: Event,
    val extraData: Map<String, Any>? = null
) : Action, Parcelable {

    override val trackingData: Map<String, Any>
        get() {
            val trackingMap = mutableMapOf<String, Any>()
            trackingMap["action_type"] = "FEEDBACK_SCREEN"
            // Extra data is merged after "action_type" is set, so an extra entry with that key
            // replaces it. The event keys that follow overwrite any extra entry with the same
            // names.
            extraData?.let { trackingMap.putAll(it) }

            when (event) {
                Event.Finish -> {
                    trackingMap["action_event"] = "finish"
                }

                Event.ChooseAnotherPaymentMethod -> {
                    trackingMap["action_event"] = "choose_another_payment_method"
                }

                is Event.RetryPayment -> {
                    // The payment method id is recorded only when it is non-null. A retry with no
                    // checkout id still records its event.
                    event.paymentMethod.checkoutPaymentMethodId?.let {
                        trackingMap["action_payment_method_id"] = it
                    }
                    trackingMap["action_event"] = event.type.value
                }

                is Event.HighRisk -> {
                    trackingMap["action_url"] = event.url
                    trackingMap["action_event"] = event.type.value
                }

                is Event.WithActionCode -> {
                    trackingMap["action_code"] = event.actionCode
                    trackingMap["action_event"] = "with_action_code"
                }

                Event.Unknown -> {
                    trackingMap["action_event"] = "unknown"
                }
            }

            // The caller gets a read-only copy, so changes to it never reach later reads.
            return trackingMap.toMap()
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(event, flags)
        // Presence flag, then the size and every key/value entry
        if (extraData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraData.size)
            for ((key, value) in extraData) {
                parcel.writeString(key)
                parcel.writeValue(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackScreenAction> {
            override fun createFromParcel(parcel: Parcel): FeedbackScreenAction {
                val classLoader = FeedbackScreenAction::class.java.classLoader
                // The `!!` throws a NullPointerException if the parcel yields a null event.
                val event = parcel.readParcelable<Event>(classLoader)!!
                // A flag of 0 restores extraData as null, matching the 0 that writeToParcel writes
                // for a missing map.
                val extraData: Map<String, Any>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written. The size
                    // doubles as its initial capacity.
                    val map = LinkedHashMap<String?, Any?>(size)
                    repeat(size) {
                        map[parcel.readString()] = parcel.readValue(classLoader)
                    }
                    @Suppress("UNCHECKED_CAST")
                    map as Map<String, Any>
                }
                return FeedbackScreenAction(event, extraData)
            }

            override fun newArray(size: Int): Array<FeedbackScreenAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
