/*
 * Declares the abstract base for typed configurations, whose subclasses supply optional data.
 */
package com.quanerex.android.nfcpayments.core.configuration.base

import com.quanerex.android.commons.serialization.annotations.Model

@Model
abstract class Configuration(
    val type: String,
) {

    abstract val data: ConfigurationData?
}
