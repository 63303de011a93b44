package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because the install
 * request is invalid.
 */
class InvalidRequestException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
