package com.quanerex.android.app_monitoring.core.services.errortracking

/**
 * Object for tracking breadcrumbs.
 *
 * @property message (required).
 * @property view Navigation tracks.
 * @property type Type of action (CUSTOM by default).
 * @property attributes Custom attributes.
 */

data class Breadcrumb(
    val message: String,
    val view: String? = null,
    val type: BreadcrumbType = BreadcrumbType.CUSTOM,
    val attributes: Map<String, Any>? = null
)
