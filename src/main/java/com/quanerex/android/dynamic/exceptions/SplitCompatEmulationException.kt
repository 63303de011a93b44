package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because SplitCompat
 * failed emulate a class-loader mapping.
 */
class SplitCompatEmulationException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
