package com.quanerex.android.mlwebkit.page.tracing.tracer

import com.quanerex.android.mlwebkit.utils.extensions.redactSensitiveParams

/**
 * The deeplink a page was opened with, as its traces are tagged with: the values of sensitive
 * params (session ids, tokens) are masked.
 */
internal class DeeplinkInfo(deeplink: String) {
    val deeplink: String = deeplink.redactSensitiveParams()
}
