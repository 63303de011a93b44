/*
 * Gathers template failures into one sealed hierarchy, so a when over TemplateError can cover
 * every case. Each data class passes its optional message up to Exception.
 */
package com.quanerex.android.advertising.adn.domain.error

sealed class TemplateError(override val message: String? = null) : Exception(message) {
    data class InvalidTemplateException(override val message: String? = null) : TemplateError(message)
    data class InvalidContentException(override val message: String? = null) : TemplateError(message)
    data class TemplateTypeNotSupportedException(override val message: String? = null) : TemplateError(message)
    data class ImageLoadingException(override val message: String? = null) : TemplateError(message)
}
