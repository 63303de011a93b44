package com.quanerex.android.flox.utils

/**
 * Where the tracks of a flox module find the application name to send: the module set here is
 * stored under [storageId]/[key] and read back by [LocalStorageHelper].
 */
class FloxTracker {

    @JvmField
    val storageId: String = STORAGE_ID

    @JvmField
    val key: String = KEY_APPLICATION_NAME

    var module: String? = null
        private set

    fun setModule(module: String) {
        this.module = module
        LocalStorageHelper.write(storageId, key, module)
    }

    companion object {
        const val STORAGE_ID = "flox_tracking"
        const val KEY_APPLICATION_NAME = "application_name"
    }
}
