package com.quanerex.android.mobile_permissions.api.sealed

/**
 * Represents a sealed class that defines individual permissions
 * for the `PermissionsManager` to handle.
 *
 * This class is used with the `requestPermissions` and `awaitPermissionResult`
 * functions in `PermissionsManager`.
 *
 * Available permissions:
 * - [Camera]: Camera access
 * - [AccessFineLocation], [AccessCoarseLocation]: Fine and coarse location access
 * - [BluetoothConnect], [BluetoothScan], [BluetoothAdvertise]: Bluetooth connect, scan and advertise access
 * - [ReadMediaImages], [ReadMediaVideo], [ReadMediaAudio]: Read media images, video and audio access
 * - [WriteExternalStorage]: Write external storage access
 * - [PostNotifications]: Notification access
 * - [ReadContacts]: Read contacts access
 * - [GetAccounts]: Get accounts access
 * - [RecordAudio]: Record audio access
 * - [ReadPhoneState]: Read phone state access
 */
sealed class Permission2 {

    /**
     * Represents the permission to access the camera.
     */
    data object Camera : Permission2()

    /**
     * Represents the permission to access fine location.
     */
    data object AccessFineLocation : Permission2()

    /**
     * Represents the permission to access coarse location.
     */
    data object AccessCoarseLocation : Permission2()

    /**
     * Represents the permission to access Bluetooth.
     */
    data object BluetoothConnect : Permission2()

    /**
     * Represents the permission to access Bluetooth scan.
     */
    data object BluetoothScan : Permission2()

    /**
     * Represents the permission to access Bluetooth advertise.
     */
    data object BluetoothAdvertise : Permission2()

    /**
     * Represents the permission to access read media images.
     */
    data object ReadMediaImages : Permission2()

    /**
     * Represents the permission to access read media video.
     */
    data object ReadMediaVideo : Permission2()

    /**
     * Represents the permission to access read media audio.
     */
    data object ReadMediaAudio : Permission2()

    /**
     * Represents the permission to access write external storage.
     */
    data object WriteExternalStorage : Permission2()

    /**
     * Represents the permission to post notifications.
     */
    data object PostNotifications : Permission2()

    /**
     * Represents the permission to access reading contacts.
     */
    data object ReadContacts : Permission2()

    /**
     * Represents the permission to access accounts.
     */
    data object GetAccounts : Permission2()

    /**
     * Represents the permission to access record audio.
     */
    data object RecordAudio : Permission2()

    /**
     * Represents the permission to read phone state.
     */
    data object ReadPhoneState : Permission2()
}
