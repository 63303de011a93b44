package com.quanerex.android.security_two_fa.totpinapp.utils

import android.content.Intent
import android.net.Uri

/**
 * Utilidades para capturar el referente/”referrer” de un Intent y construir un string de trazabilidad.
 *
 * Combina información de:
 * - AppLinks / Deeplinks (scheme, host, path)
 * - Acciones VIEW / SEND
 * - Component del Intent
 * - Extra "android.intent.extra.REFERRER"
 *
 * @see Intent
 * @see Uri
 */
internal object IntentReferrerUtils {
    /**
     * Construye un string de trazabilidad a partir de un [Intent].
     *
     * Extrae información de:
     * - AppLinks / Deeplinks (scheme + host + path)
     * - Acción VIEW / SEND
     * - Component del Intent
     * - Extra REFERRER
     *
     * @param intent El Intent del cual extraer la información. Puede ser null.
     * @return String con información del referrer o null si no se puede determinar.
     */
    @JvmStatic
    fun buildSource(intent: Intent?): String? {
        if (intent == null) return null

        val uriPart = intent.data?.let { uri ->
            val scheme = uri.scheme
            val host = uri.host
            val path = uri.path ?: ""
            when (scheme) {
                "http", "https" -> "applink:${host.orEmpty()}${path}"
                null -> "unknown_uri"
                else -> "deeplink:$scheme${host?.let { "/$it" } ?: ""}${if (path.isNotEmpty()) (if (path.startsWith("/")) path else "/$path") else ""}"
            }
        }
        // La acción y los extras solo se consideran cuando el Intent no trae URI
        val actionPart = if (intent.data != null) {
            null
        } else {
            when (intent.action) {
                Intent.ACTION_VIEW -> "action_view"
                Intent.ACTION_SEND -> "action_send"
                else -> intent.extras?.takeIf { !it.isEmpty }?.let { "intent_with_extras" }
            }
        }
        // The component is recorded as the package name and class name joined by a dot.
        val componentPart = intent.component?.let { "${it.packageName}.${it.className}" }
        val referrerExtra = intent.getStringExtra(Intent.EXTRA_REFERRER)
            ?: intent.getStringExtra(Intent.EXTRA_REFERRER)

        // With no usable part, the result is null rather than an empty string.
        if (uriPart == null && actionPart == null && componentPart == null && referrerExtra == null) {
            return null
        }

        // Parts are joined with ":" in a fixed order: uri, action, component, referrer. For
        // example, an https link plus a component gives "applink:host/path:component=pkg.Cls".
        val sb = StringBuilder()
        uriPart?.let { sb.append(it) }
        actionPart?.let {
            if (sb.isNotEmpty()) sb.append(":")
            sb.append(it)
        }
        componentPart?.let {
            if (sb.isNotEmpty()) sb.append(":")
            sb.append("component=$it")
        }
        referrerExtra?.let {
            if (sb.isNotEmpty()) sb.append(":")
            sb.append("referrer=$it")
        }

        return sb.toString()
    }
}
