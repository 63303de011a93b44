/*
 * Holds optional context data: screenshot, file and filename, screen path, class and package
 * names, and an origin field.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.context.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property is nullable with a null default, so any field may be omitted when constructing an
 * instance.
 */
@Model
data class MaxwellContextResponse(
    val screenshot: String? = null,
    val file: String? = null,
    val filename: String? = null,
    val screenPath: String? = null,
    val className: String? = null,
    val packageName: String? = null,
    val from: String? = null
)
