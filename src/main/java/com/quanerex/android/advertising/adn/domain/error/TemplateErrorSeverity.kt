/*
 * Two severity levels, critical and non-critical, for classifying a template error.
 */
package com.quanerex.android.advertising.adn.domain.error

enum class TemplateErrorSeverity {
    CRITICAL,
    NON_CRITICAL
}
