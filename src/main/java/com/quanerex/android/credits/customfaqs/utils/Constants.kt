/*
 * Holds shared string keys for the custom FAQs flow, module and crash contexts, plus a default
 * timeout value.
 */
package com.quanerex.android.credits.customfaqs.utils

object Constants {
    const val EMPTY_STRING = ""

    const val CREDIT_CARD_CRASH_CONTEXT = "credits-custom-faqs-android"

    const val CREDITS_CUSTOM_FAQS_FLOW_ID = "CreditsCustomFaqsFlowId"
    const val CREDITS_CUSTOM_FAQS_MODULE = "CreditsCustomFaqs"
    const val CREDITS_CUSTOM_FAQS_CRASH_CONTEXT = "credits_custom_faqs"

    const val DEFAULT_TIMEOUT = 5_000L
}
