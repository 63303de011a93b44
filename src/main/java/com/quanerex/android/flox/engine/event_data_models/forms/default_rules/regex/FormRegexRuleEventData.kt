/*
 * Event payload that adds a regex string and an allowEmpty flag, false by default, to the
 * inherited brick, form and validation fields.
 */
package com.quanerex.android.flox.engine.event_data_models.forms.default_rules.regex

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData

@Model
class FormRegexRuleEventData : FormBaseData() {

    var regex: String? = null
    var allowEmpty: Boolean = false
}
