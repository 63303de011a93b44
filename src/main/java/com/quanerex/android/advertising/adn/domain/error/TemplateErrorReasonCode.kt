/*
 * Enumerates the fixed set of reasons a template error can be classified under.
 */
package com.quanerex.android.advertising.adn.domain.error

enum class TemplateErrorReasonCode {
    UNKNOWN_TEMPLATE_TYPE,
    TEMPLATE_TYPE_NOT_SUPPORTED,
    INVALID_TEMPLATE,
    TEMPLATE_NOT_FOUND,
    IMAGE_LOADING,
    INVALID_CONTENT,
}
