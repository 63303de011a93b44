/*
 * Groups two HelpOption values, defaulting to LegalIdOnlyStrategy and EmailLegalIdPhoneStrategy.
 */
package com.quanerex.android.login.domain

internal class IdentificationStrategies(
    val legalIdOnlyStrategy: HelpOption = LegalIdOnlyStrategy(),
    val defaultStrategy: HelpOption = EmailLegalIdPhoneStrategy()
)
