package com.quanerex.android.fluxclient.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.track.Track

/**
 * An action represents a user interaction or a fluxus action
 * @property deepLink String?, represents a link that launch a dedicated activity
 * @property connection String?, represents a link that launch the next flow
 * @property enabled Boolean?, represents a boolean that lock and disabled the action if false
 * @property verifySecurity Boolean, represents a boolean that active the security verification if true
 * @property securityFlowId String?, represents a string that identify the security flow if required
 * @property track Track?, represents all analytics track properties
 * @property reauth Reauth?, represents all reauthentication properties
 * @property navigationModeNullable NavigationMode?, represents deeplink navigation mode
 */
@Model
data class Action(
    val deepLink: String?,
    val connection: String?,
    val enabled: Boolean?,
    val verifySecurity: Boolean = false,
    val securityFlowId: String? = null,
    val track: Track? = null,
    val reauth: Reauth? = null,
    @SerializedName("navigation_mode")
    val navigationModeNullable: NavigationMode? = NavigationMode.PUSH,
) : Parcelable {

    /**
     * Lets callers pass only three arguments: security off, no track or reauth, PUSH navigation.
     */
    constructor(deepLink: String?, connection: String?, enabled: Boolean?) :
        this(deepLink, connection, enabled, false, null, null, null, NavigationMode.PUSH)

    /**
     * Falls back to PUSH when navigationModeNullable is null, for example after a 0 flag in the
     * parcel.
     */
    val navigationMode: NavigationMode get() = navigationModeNullable ?: NavigationMode.PUSH

    override fun describeContents() = 0

    /**
     * Parcel layout: deepLink, connection, then each non-string nullable field as a flag int (0
     * absent, 1 present) followed by its value. createFromParcel reads in exactly this order, so
     * both sides must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(deepLink)
        writeString(connection)
        if (enabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // enabled true is written as 1,1, false as 1,0, and null as a single 0.
            writeInt(if (enabled) 1 else 0)
        }
        writeInt(if (verifySecurity) 1 else 0)
        writeString(securityFlowId)
        if (track == null) {
            writeInt(0)
        } else {
            writeInt(1)
            track.writeToParcel(dest, flags)
        }
        if (reauth == null) {
            writeInt(0)
        } else {
            writeInt(1)
            reauth.writeToParcel(dest, flags)
        }
        if (navigationModeNullable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum goes in by name, and the reader's valueOf throws for a name that is not a
            // NavigationMode constant.
            writeString(navigationModeNullable.name)
        }
    }

    class ActionCreator : Parcelable.Creator<Action> {
        /**
         * Each readInt flag decides whether the following value is read, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            Action(
                deepLink = readString(),
                connection = readString(),
                enabled = if (readInt() == 0) null else readInt() != 0,
                verifySecurity = readInt() != 0,
                securityFlowId = readString(),
                track = if (readInt() == 0) null else Track.CREATOR.createFromParcel(this),
                reauth = if (readInt() == 0) null else Reauth.CREATOR.createFromParcel(this),
                navigationModeNullable = if (readInt() == 0) null else NavigationMode.valueOf(readString()!!),
            )
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ActionCreator()
    }
}
