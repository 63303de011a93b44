package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because the
 * service in Google Play that handles dynamic feature module installs is not
 * available on this device.
 */
class ApiNotAvailableException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
