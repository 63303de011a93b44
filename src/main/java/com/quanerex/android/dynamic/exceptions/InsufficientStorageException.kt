package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because there is
 * insufficient storage.
 */
class InsufficientStorageException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
