package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because
 * Google Play Store is not installed on this device.
 */
class PlayStoreNotFoundException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
