package com.quanerex.android.flox.engine.performers.forms.default_rules.length

import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.length.FormLengthRuleEventData
import com.quanerex.android.flox.engine.performers.forms.FormRulePerformer
import java.io.Serializable

/**
 * "flox:form_rules_string_length": the input is valid when its length lies within min and max
 * (each optional), or when it is empty and empty is allowed.
 */
class FormLengthRuleEventPerformer : FormRulePerformer<FormLengthRuleEventData>(FormLengthRuleEventData::class.java) {
    override fun isValid(data: FormLengthRuleEventData, value: Serializable?): Boolean {
        if (value.isEmptyValue()) return data.allowEmpty
        val length = value.toString().length
        return (data.min == null || length >= data.min!!) && (data.max == null || length <= data.max!!)
    }
}
