package com.quanerex.android.dynamic.exceptions

/**
 * A request for a module install failed because the module is not available.
 */
class ModuleUnavailableException(exceptionMessage: String) : ModuleInstallException(exceptionMessage)
