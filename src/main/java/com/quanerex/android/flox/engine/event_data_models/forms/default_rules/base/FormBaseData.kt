/*
 * Holds the brick id, form id and validation data that the form rule and form update event
 * payloads inherit.
 */
package com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.forms.FormBrickValidationData
import java.io.Serializable

@Model
abstract class FormBaseData : Serializable {

    var brickId: String? = null
    var formId: String? = null
    var validation: FormBrickValidationData? = null
}
