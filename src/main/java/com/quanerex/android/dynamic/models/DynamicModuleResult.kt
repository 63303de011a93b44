package com.quanerex.android.dynamic.models

import com.quanerex.android.dynamic.exceptions.UnknownModuleException

/**
 * Result of looking a dynamic module up by name in the registered catalogs: the catalog entry, or
 * the error that says the name is not registered.
 */
sealed class DynamicModuleResult {
    data class Success(val data: DynamicModuleCatalog) : DynamicModuleResult()
    data class Failure(val exception: UnknownModuleException) : DynamicModuleResult()
}
