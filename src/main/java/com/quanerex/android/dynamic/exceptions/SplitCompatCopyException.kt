package com.quanerex.android.dynamic.exceptions

/**
 * Exception thrown when a request for a module install fails because SplitCompat
 * failed to copy a dex structure.
 */
class SplitCompatCopyException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
