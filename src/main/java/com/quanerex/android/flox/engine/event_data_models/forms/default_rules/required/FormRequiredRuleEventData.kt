/*
 * Event payload that adds a nullable Boolean value, null unless supplied, to the inherited brick,
 * form and validation fields.
 */
package com.quanerex.android.flox.engine.event_data_models.forms.default_rules.required

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData

@Model
class FormRequiredRuleEventData(
    var value: Boolean? = null
) : FormBaseData()
