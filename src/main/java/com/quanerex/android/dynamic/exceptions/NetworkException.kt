/*
 * Concrete ModuleInstallException that forwards its message unchanged to the parent.
 */
package com.quanerex.android.dynamic.exceptions

class NetworkException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
