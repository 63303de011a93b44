/*
 * Registers the type tag "CONVERSION" against AdvanceBehaviour.Conversion and passes that registry
 * to TypedJsonAdapter, so AdvanceBehaviour JSON resolves to this subclass.
 */
package com.quanerex.android.amountscreen.di.network.deserializer

import com.quanerex.android.amountscreen.integration.model.body.advance.AdvanceBehaviour
import com.quanerex.android.ccapsdui.common.TypedJsonAdapter

internal class AdvanceBehaviourTypeDeserializer(
    registry: Map<String, Class<*>> = mapOf(
        "CONVERSION" to AdvanceBehaviour.Conversion::class.java
    )
) : TypedJsonAdapter<AdvanceBehaviour>(registry)
