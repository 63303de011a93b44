package com.quanerex.android.app_monitoring.otel_activator

/**
 * Where an OTLP/HTTP exporter sends one signal: the collector host, an optional port, the signal
 * path, the headers sent with every export and the compression ("gzip" or "none").
 */
data class ExporterConfig(
    val host: String,
    val port: String? = null,
    val path: String,
    val headers: Map<String, String> = emptyMap(),
    val compressionType: String = "gzip",
) {
    /**
     * The full endpoint: host, then ":port" when a port is given, then "/path".
     */
    val url: String
        get() = buildString {
            append(host.trimEnd('/'))
            if (!port.isNullOrEmpty()) {
                append(':').append(port)
            }
            append('/').append(path.trimStart('/'))
        }
}
