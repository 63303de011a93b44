package com.quanerex.android.mlwebkit.utils.monitoring.metrics

/**
 * Surfaces that emit metrics, with their attribute values.
 */
internal enum class WebkitMetricSurface(val attributeValue: String) {
    /**
     * attributeValue is the lowercase string attached to metrics; keep it stable across renames.
     */
    COMPONENT("component"),
    PAGE("page"),
    BOTTOMSHEET("bottomsheet"),
    CORE("core"),
}
