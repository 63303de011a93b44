/*
 * Holds three optional string lists that Gson fills by their serialized names and that can be
 * passed as a Parcelable; writeToParcel and CREATOR must handle the fields in the same order. The
 * companion also caches the process id and re-reads it only after a fixed number of calls.
 */
package com.quanerex.android.facevalidation.obfuscated.ag

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import com.google.gson.annotations.SerializedName

data class FVErrorFVInternalProcessEndError(
    @SerializedName("packages") val packages: List<String>? = null,
    @SerializedName("paths") val paths: List<String>? = null,
    @SerializedName("files") val files: List<String>? = null,
    ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "FVVirtualCamerasConfig(packages=" + packages +
            ", paths=" + paths +
            ", files=" + files + ")"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
        ) {
        // The order packages, paths, files must match createFromParcel. A null list is written as
        // a marker and read back as null.
        parcel.writeStringList(packages)
        parcel.writeStringList(paths)
        parcel.writeStringList(files)
    }

    companion object {
        @JvmField var callCount: Int = 0
        @JvmField var cachedPid: Int = 0

        /** Returns the process id, re-reading it only once every 8716326 calls. */
        @JvmStatic
        fun processId(): Int {
            val count = callCount
            callCount = count + 1
            // The first call (count 0) reads the pid. Calls with counts 1 through 8716325 return
            // the cached value, and count 8716326 reads it again.
            if (count % 8716326 != 0) {
                return cachedPid
            }
            cachedPid = Process.myPid()
            return cachedPid
        }

        @JvmField val CREATOR: Parcelable.Creator<FVErrorFVInternalProcessEndError> = object : Parcelable.Creator<FVErrorFVInternalProcessEndError> {
            override fun createFromParcel(parcel: Parcel): FVErrorFVInternalProcessEndError = FVErrorFVInternalProcessEndError(
                packages = parcel.createStringArrayList(),
                paths = parcel.createStringArrayList(),
                files = parcel.createStringArrayList()
            )

            override fun newArray(size: Int): Array<FVErrorFVInternalProcessEndError?> = arrayOfNulls(size)
        }
    }
}
