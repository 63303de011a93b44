package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because the app
 * was not previously installed by Google Play.
 */
class AppNotOwnedException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
