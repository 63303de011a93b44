/*
 * Event payload that adds optional min and max length bounds and an allowEmpty flag, false by
 * default, to the inherited form fields.
 */
package com.quanerex.android.flox.engine.event_data_models.forms.default_rules.length

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData

@Model
class FormLengthRuleEventData(
    var min: Int? = null,
    var max: Int? = null,
    var allowEmpty: Boolean = false
) : FormBaseData()
