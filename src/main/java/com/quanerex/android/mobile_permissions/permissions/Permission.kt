/*
 * Models a closed set of Android runtime permissions as singleton objects, each of which yields
 * through `values` the manifest permission names to use for it, sometimes choosing them by the API
 * level read from `sdkVersion`. Every object is Parcelable in the same way: writeToParcel writes a
 * single int, and its creator reads that int back and returns the singleton itself, so
 * unparcelling never produces a second instance. WriteExternalStorage and PostNotifications also
 * carry an inline helper that answers a permission check from the API level alone and runs the
 * caller's lambda only at the levels where a real check is needed.
 */
package com.quanerex.android.mobile_permissions.permissions

import android.Manifest
import android.os.Build
import android.os.Build.VERSION_CODES.S
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

sealed class Permission : Parcelable {

    /**
     * A getter, not a stored value, so SDK_INT is read on every access; `values` and both version
     * helpers compare against it each time they are called.
     */
    open val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    /**
     * Manifest permission names that together stand for one permission. Every getter builds a
     * fresh array on each access, so a caller that changes the returned array does not affect
     * later calls.
     */
    internal abstract val values: Array<String>

    /**
     * Nested holder with an empty companion object, which gives a named receiver that extension
     * members can be declared on.
     */
    class Versions {
        companion object
    }

    /**
     * A [WriteExternalStorage] permission.
     */
    @Model
    object WriteExternalStorage : Permission() {
        /**
         * Zero says the parcelled form contains no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * The written 1 carries no information. It is the only value createFromParcel consumes, so
         * any change to what is written here must be matched by the read in CREATOR, or later
         * entries in the same parcel are read from the wrong position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WriteExternalStorage> = object : Parcelable.Creator<WriteExternalStorage> {
            // Reads and discards the marker int to move the parcel past this entry, then returns
            // the existing object, so identity comparisons and `when` branches on Permission still
            // match after a round trip.
            override fun createFromParcel(source: Parcel): WriteExternalStorage {
                source.readInt()
                return WriteExternalStorage
            }

            // Only sizes the array; elements start as null and are filled in by the framework.
            override fun newArray(size: Int): Array<WriteExternalStorage?> = arrayOfNulls(size)
        }

        /**
         * A single fixed name at every level; the API-level decision lives in the helper below
         * instead. Worked case: with sdkVersion 29 it returns whatever default() returns, with 30
         * (R) or higher it returns true and default is never evaluated.
         */
        override val values
            get() = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * This method is a helper aimed to be used to avoid unnecessary permission checks.
         * It ensures that the status for the permissions is `true` if the Android version is greater than
         * the one needed to use the feature. Otherwise it will return the result of the provided default
         * logic.
         * @param default The default source of truth when permissions should be checked.
         */
        internal inline fun checkPermissionsByApiVersion(default: () -> Boolean): Boolean =
            if (sdkVersion >= Build.VERSION_CODES.R) true else default()

    }

    /**
     * A [ReadContacts] permission.
     */
    @Model
    object ReadContacts : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReadContacts> = object : Parcelable.Creator<ReadContacts> {
            override fun createFromParcel(parcel: Parcel): ReadContacts {
                parcel.readInt()
                return ReadContacts
            }

            override fun newArray(size: Int): Array<ReadContacts?> = arrayOfNulls(size)
        }

        /**
         * One fixed name with no version branch, returned unchanged at any SDK level.
         */
        override val values
            get() = arrayOf(Manifest.permission.READ_CONTACTS)
    }

    /**
     * A [ReadPhoneState] permission.
     */
    @Model
    object ReadPhoneState : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReadPhoneState> = object : Parcelable.Creator<ReadPhoneState> {
            override fun createFromParcel(source: Parcel): ReadPhoneState {
                source.readInt()
                return ReadPhoneState
            }

            override fun newArray(size: Int): Array<ReadPhoneState?> = arrayOfNulls(size)
        }

        /**
         * Fixed single name; no API-level branching.
         */
        override val values
            get() = arrayOf(Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * A [RecordAudio] permission.
     */
    @Model
    object RecordAudio : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RecordAudio> = object : Parcelable.Creator<RecordAudio> {
            override fun createFromParcel(source: Parcel): RecordAudio {
                source.readInt()
                return RecordAudio
            }

            override fun newArray(size: Int): Array<RecordAudio?> = arrayOfNulls(size)
        }

        /**
         * Fixed single name; no API-level branching.
         */
        override val values
            get() = arrayOf(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * A [ReadMediaImages] permission.
     */
    @Model
    object ReadMediaImages : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReadMediaImages> = object : Parcelable.Creator<ReadMediaImages> {
            override fun createFromParcel(source: Parcel): ReadMediaImages {
                source.readInt()
                return ReadMediaImages
            }

            override fun newArray(size: Int): Array<ReadMediaImages?> = arrayOfNulls(size)
        }

        /**
         * TIRAMISU is API level 33. Worked case: with sdkVersion 32 this yields
         * READ_EXTERNAL_STORAGE, with 33 READ_MEDIA_IMAGES. Below 33, ReadMediaImages,
         * ReadMediaAudio and ReadMediaVideo all yield the same name, so combining the values of
         * several of them can list that name more than once, and one grant satisfies all three
         * checks.
         */
        override val values
            get() = if (sdkVersion >= TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * A [ReadMediaAudio] permission.
     */
    @Model
    object ReadMediaAudio : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReadMediaAudio> = object : Parcelable.Creator<ReadMediaAudio> {
            override fun createFromParcel(source: Parcel): ReadMediaAudio {
                source.readInt()
                return ReadMediaAudio
            }

            override fun newArray(size: Int): Array<ReadMediaAudio?> = arrayOfNulls(size)
        }

        /**
         * Same TIRAMISU split as ReadMediaImages; below API 33 the audio entry collapses to
         * READ_EXTERNAL_STORAGE.
         */
        override val values
            get() = if (sdkVersion >= TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
            else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * A [ReadMediaVideo] permission.
     */
    @Model
    object ReadMediaVideo : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReadMediaVideo> = object : Parcelable.Creator<ReadMediaVideo> {
            override fun createFromParcel(source: Parcel): ReadMediaVideo {
                source.readInt()
                return ReadMediaVideo
            }

            override fun newArray(size: Int): Array<ReadMediaVideo?> = arrayOfNulls(size)
        }

        /**
         * Same TIRAMISU split; below API 33 the video entry collapses to READ_EXTERNAL_STORAGE.
         */
        override val values
            get() = if (sdkVersion >= TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
            else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * A [AccessFineLocation] permission.
     */
    @Model
    object AccessFineLocation : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AccessFineLocation> = object : Parcelable.Creator<AccessFineLocation> {
            override fun createFromParcel(source: Parcel): AccessFineLocation {
                source.readInt()
                return AccessFineLocation
            }

            override fun newArray(size: Int): Array<AccessFineLocation?> = arrayOfNulls(size)
        }

        /**
         * S is API level 31. Worked case: with sdkVersion 31 the array holds two names, fine then
         * coarse, so a check or request covers both; with 30 it holds only ACCESS_FINE_LOCATION.
         */
        override val values
            get() = if(sdkVersion >= S) {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
            else {
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }
    }

    /**
     * A [AccessCoarseLocation] permission.
     */
    @Model
    object AccessCoarseLocation : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AccessCoarseLocation> = object : Parcelable.Creator<AccessCoarseLocation> {
            override fun createFromParcel(source: Parcel): AccessCoarseLocation {
                source.readInt()
                return AccessCoarseLocation
            }

            override fun newArray(size: Int): Array<AccessCoarseLocation?> = arrayOfNulls(size)
        }

        /**
         * Always just the coarse name; from API 31 it also appears as the second entry of
         * AccessFineLocation's values.
         */
        override val values
            get() = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * A [GetAccounts] permission.
     */
    @Model
    object GetAccounts : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GetAccounts> = object : Parcelable.Creator<GetAccounts> {
            override fun createFromParcel(source: Parcel): GetAccounts {
                source.readInt()
                return GetAccounts
            }

            override fun newArray(size: Int): Array<GetAccounts?> = arrayOfNulls(size)
        }

        /**
         * Fixed single name with no version branch.
         */
        override val values
            get() = arrayOf(Manifest.permission.GET_ACCOUNTS)
    }

    /**
     * A [PostNotifications] permission.
     */
    @Model
    object PostNotifications : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PostNotifications> = object : Parcelable.Creator<PostNotifications> {
            override fun createFromParcel(source: Parcel): PostNotifications {
                source.readInt()
                return PostNotifications
            }

            override fun newArray(size: Int): Array<PostNotifications?> = arrayOfNulls(size)
        }

        /**
         * The name is fixed, but the helper below decides whether it needs checking at all. Worked
         * case: with sdkVersion 32 the helper returns true without calling default; with 33
         * (TIRAMISU) or higher it returns default()'s result. This is the reverse of
         * WriteExternalStorage's helper, which runs the check only on older levels.
         */
        override val values
            get() = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

        /**
         * This method is a helper aimed to be used to avoid unnecessary permission checks.
         * It ensures that the status for the permissions is `true` if the Android version is lower than
         * the one that introduced the permission. Otherwise it will return the result of the provided default
         * logic.
         * @param default The default source of truth when permissions should be checked.
         */
        internal inline fun checkPermissionsByApiVersion(default: () -> Boolean): Boolean =
            if (sdkVersion >= TIRAMISU) default() else true

    }

    /**
     * A [BluetoothScan] permission.
     */
    @Model
    object BluetoothScan : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BluetoothScan> = object : Parcelable.Creator<BluetoothScan> {
            override fun createFromParcel(source: Parcel): BluetoothScan {
                source.readInt()
                return BluetoothScan
            }

            override fun newArray(size: Int): Array<BluetoothScan?> = arrayOfNulls(size)
        }

        /**
         * Fixed single name; unlike the media and location objects there is no API-level branch
         * here.
         */
        override val values
            get() = arrayOf(Manifest.permission.BLUETOOTH_SCAN)
    }

    /**
     * A [BluetoothAdvertise] permission.
     */
    @Model
    object BluetoothAdvertise : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BluetoothAdvertise> = object : Parcelable.Creator<BluetoothAdvertise> {
            override fun createFromParcel(source: Parcel): BluetoothAdvertise {
                source.readInt()
                return BluetoothAdvertise
            }

            override fun newArray(size: Int): Array<BluetoothAdvertise?> = arrayOfNulls(size)
        }

        /**
         * Fixed single name; no API-level branch.
         */
        override val values
            get() = arrayOf(Manifest.permission.BLUETOOTH_ADVERTISE)
    }

    /**
     * A [BluetoothConnect] permission.
     */
    @Model
    object BluetoothConnect : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BluetoothConnect> = object : Parcelable.Creator<BluetoothConnect> {
            override fun createFromParcel(source: Parcel): BluetoothConnect {
                source.readInt()
                return BluetoothConnect
            }

            override fun newArray(size: Int): Array<BluetoothConnect?> = arrayOfNulls(size)
        }

        /**
         * Fixed single name; no API-level branch.
         */
        override val values
            get() = arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
    }

    /**
     * A [Camera] permission.
     */
    @Model
    object Camera : Permission() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Camera> = object : Parcelable.Creator<Camera> {
            override fun createFromParcel(source: Parcel): Camera {
                source.readInt()
                return Camera
            }

            override fun newArray(size: Int): Array<Camera?> = arrayOfNulls(size)
        }

        /**
         * Fixed single name, returned unchanged at any SDK level.
         */
        override val values
            get() = arrayOf(Manifest.permission.CAMERA)
    }
}
