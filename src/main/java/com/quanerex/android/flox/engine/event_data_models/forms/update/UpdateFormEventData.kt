/*
 * Event payload that pairs a Serializable value and a nullable isValid flag with the inherited
 * brick, form and validation fields.
 */
package com.quanerex.android.flox.engine.event_data_models.forms.update

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import java.io.Serializable

@Model
class UpdateFormEventData(
    var value: Serializable? = null,
    var isValid: Boolean? = null
) : FormBaseData()
