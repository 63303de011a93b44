package com.quanerex.android.addresses.core.framework.flox.events.data

import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox
import java.io.Serializable

/**
 * Each source is skipped when it is null or not of type U, so a mistyped literal falls through to
 * storage.
 */
@Model
internal data class FloxValue<out T>(
    val key: String? = null,
    val value: T? = null,
    val storageKey: String? = null,
    val brickId: String? = null
) : Serializable {

    // Takes the literal value first, then the stored one, then the brick's, else the default.
    inline fun <reified U> obtainValue(flox: Flox, defaultValue: U): U = this.value as? U
        ?: storageKey?.let { flox.storage.read(it) as? U }
        ?: brickId?.let { U3.c(flox, it) as? U }
        ?: defaultValue

}
