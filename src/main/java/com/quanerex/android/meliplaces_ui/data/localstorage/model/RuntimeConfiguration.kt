/*
 * Pairs a front-end WebDomain with a back-end ServiceScope; both are var and default to null, so
 * each can be filled in after construction.
 */
package com.quanerex.android.meliplaces_ui.data.localstorage.model

import com.quanerex.android.meliplaces_ui.data.service.config.ServiceScope
import com.quanerex.android.meliplaces_ui.data.service.config.WebDomain

import java.io.Serializable

data class RuntimeConfiguration(
    var scopeFE: WebDomain? = null,
    var scopeBE: ServiceScope? = null
) : Serializable
