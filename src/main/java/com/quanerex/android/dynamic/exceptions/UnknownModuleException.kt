package com.quanerex.android.dynamic.exceptions

/**
 * Use this exception to indicate that the module is invalid or is not a module at all.
 */
class UnknownModuleException(message: String = "Unknown module") : Throwable(message)
