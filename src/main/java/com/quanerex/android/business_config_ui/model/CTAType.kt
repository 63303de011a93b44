package com.quanerex.android.business_config_ui.model

/**
 * What a row's call to action does: call the API (the switch and picker rows) or open a deep
 * link. CtaTypeMapper maps the wire values "api_call" and "deep_link" to these.
 */
enum class CTAType {
    API_CALL,
    DEEP_LINK
}
