/*
 * Pairs a module name with its provider name; both are required, non-null strings.
 */
package com.quanerex.android.dynamic.models

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class DynamicModulesProviderModel(
    val moduleName: String,
    val dynamicModuleProvider: String
)
