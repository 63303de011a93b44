package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because SplitCompat
 * failed to read a secondary-dex file.
 */
class SplitCompatVerificationException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
