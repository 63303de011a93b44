package com.quanerex.android.devices_sdk.devices.helpers

import java.io.File

/**
 * File checks of the device features, so that they can be given another file system view.
 */
open class FilesHelper {

    /** Whether a file or folder exists at [path]. */
    open fun fileExists(path: String): Boolean = File(path).exists()
}
