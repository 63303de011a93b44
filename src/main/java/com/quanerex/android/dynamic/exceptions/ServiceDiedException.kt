package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails due to an error
 * with the Play Store or the network connection.
 */
class ServiceDiedException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
