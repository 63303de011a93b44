package com.quanerex.android.app_monitoring.core.services.errortracking

/**
 * A breadcrumb with free-form data, under the form some callers build it.
 */
data class Breadcrumb2 @JvmOverloads constructor(
    val message: String,
    val view: String? = null,
    val type: BreadcrumbType? = BreadcrumbType.CUSTOM,
    val data: Map<String, Any?>? = null,
) {
    /** The same breadcrumb as a [Breadcrumb]; data values that are null are left out. */
    /** The data, under the name the error-tracking services read. */
    val attributes: Map<String, Any?>?
        get() = data

    fun toBreadcrumb(): Breadcrumb = Breadcrumb(
        message = message,
        view = view,
        type = type ?: BreadcrumbType.CUSTOM,
        attributes = data?.entries?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap(),
    )
}
