/*
 * Serializable form brick payload of success and fail events, alias mappings and rule events,
 * which can be merged in place from a newer payload.
 */
package com.quanerex.android.flox.engine.flox_models.forms

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FormBrickData(
    var onSuccess: FloxEvent<*>?,
    var onFail: FloxEvent<*>?,
    var alias: List<AliasMapping>,
    var rules: List<FloxEvent<*>>? = null
) : Serializable, Updatable<FormBrickData> {

    companion object {
        const val TYPE = "flox:form"
    }

    /**
     * Copies only the non-null fields from data, so a null data or a null field keeps the current
     * value.
     */
    override fun update(data: FormBrickData?) {
        data?.onSuccess?.let {
            onSuccess = it
        }
        data?.onFail?.let {
            onFail = it
        }
        data?.alias?.let {
            alias = it
        }
        data?.rules?.let {
            rules = it
        }
    }
}
