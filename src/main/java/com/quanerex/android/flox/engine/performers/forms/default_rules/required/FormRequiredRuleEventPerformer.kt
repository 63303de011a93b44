package com.quanerex.android.flox.engine.performers.forms.default_rules.required

import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.required.FormRequiredRuleEventData
import com.quanerex.android.flox.engine.performers.forms.FormRulePerformer
import java.io.Serializable

/**
 * "flox:form_rules_required": a required input (value true, the default) is valid when it holds
 * a non-empty value.
 */
class FormRequiredRuleEventPerformer : FormRulePerformer<FormRequiredRuleEventData>(FormRequiredRuleEventData::class.java) {
    override fun isValid(data: FormRequiredRuleEventData, value: Serializable?): Boolean =
        data.value == false || !value.isEmptyValue()
}
