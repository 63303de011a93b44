package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because there is
 * no active session to get the status.
 */
class SessionNotFoundException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
