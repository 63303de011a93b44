package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because the user
 * is not allowed to install or download the app.
 */
class AccessDeniedException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
