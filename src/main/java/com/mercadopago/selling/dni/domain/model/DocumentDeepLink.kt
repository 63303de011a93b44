/*
 * Enumerates the deep link destinations of the document step, with one entry.
 */
package com.mercadopago.selling.dni.domain.model

internal enum class DocumentDeepLink {
    CONTEXTUAL_HELP_DOCUMENT
}
