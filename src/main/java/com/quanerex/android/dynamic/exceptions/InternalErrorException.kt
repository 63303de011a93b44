package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because an
 * unknown internal error occurred.
 */
class InternalErrorException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
