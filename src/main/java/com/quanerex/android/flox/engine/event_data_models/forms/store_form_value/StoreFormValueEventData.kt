package com.quanerex.android.flox.engine.event_data_models.forms.store_form_value

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * This data class represents the data of the store_form_value event type.
 */
@Model
data class StoreFormValueEventData(

    /**
     * The form id to which the value will be stored.
     */
    val formId: String? = null,

    /**
     * The alias key to which the value will be stored.
     */
    val aliasKey: String? = null,

    /**
     * The key under the form which the value will be stored.
     */
    val storageKey: String? = null,

    val displayBrickId: String? = null
) : Serializable
