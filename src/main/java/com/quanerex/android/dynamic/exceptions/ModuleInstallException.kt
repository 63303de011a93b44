/*
 * Abstract parent for install failures, forwarding one message to PlayCoreException.
 */
package com.quanerex.android.dynamic.exceptions

abstract class ModuleInstallException(exceptionMessage: String) : PlayCoreException(exceptionMessage)
