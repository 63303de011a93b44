package com.quanerex.android.dynamic.models

import com.google.android.gms.common.annotation.KeepName

/**
 * Represents a class which provides information regarding a dynamic feature module.
 *
 * @property moduleName It's a [String] element which represents the name of the dynamic feature.
 * @property provider It's a nullable [String] element which represents the dynamic feature's provider.
 * @property moduleSites It's a nullable [String] [List] element which represents the sites where the dynamic
 * module will be installed.
 * @property customFilter It's a nullable [DynamicInstallFilter] element which represents a custom filter to apply to
 * the dynamic feature.
 */
@KeepName
data class DynamicModuleCatalog(
    val moduleName: String,
    val provider: String? = null,
    val moduleSites: List<String>? = null,
    val customFilter: DynamicInstallFilter? = null
)
