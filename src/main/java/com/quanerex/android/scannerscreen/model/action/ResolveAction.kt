/*
 * Wraps an optional inner action for tracking and parceling: tracking nests the inner action's
 * data, and the parcel carries only that inner action.
 */
package com.quanerex.android.scannerscreen.model.action

data class ResolveAction(
    val action: com.quanerex.android.ccapsdui.model.action.Action?
) : com.quanerex.android.ccapsdui.model.action.Action {

    /**
     * Falls back to an empty map when there is no inner action, so action_context is always
     * present.
     */
    override fun getTrackingData(): kotlin.collections.Map<kotlin.String, kotlin.Any> {
        return kotlin.collections.mapOf(
            "action_type" to "RESOLVE_ACTION",
            "action_context" to (action?.getTrackingData() ?: kotlin.collections.emptyMap())
        )
    }

    override fun describeContents(): kotlin.Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: kotlin.Int) {
        dest.writeParcelable(action, flags)
    }

    class Creator : android.os.Parcelable.Creator<ResolveAction> {
        /**
         * Reads back the single parcelable that writeToParcel wrote, so both sides must keep the
         * same contents and order.
         */
        override fun createFromParcel(parcel: android.os.Parcel): ResolveAction {
            return ResolveAction(parcel.readParcelable(
                ResolveAction::class.java.classLoader
            ))
        }

        override fun newArray(size: kotlin.Int): kotlin.Array<ResolveAction?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: android.os.Parcelable.Creator<ResolveAction> = Creator()
    }
}
