/*
 * Bundles the content that launch serializes into the URI with the listeners that launch stores in
 * repositories.
 */
package com.quanerex.android.instore.selling.pdv.congrats.initializer

import com.quanerex.android.instore.selling.pdv.congrats.data.listener.PdvCongratsListeners

data class PdvCongratsInitializerModel(
    val content: PdvCongratsInitializerModelContent,
    val listeners: PdvCongratsListeners
)
