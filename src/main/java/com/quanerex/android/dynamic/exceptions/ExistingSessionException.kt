package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because the request
 * session ID has already been used.
 */
class ExistingSessionException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
