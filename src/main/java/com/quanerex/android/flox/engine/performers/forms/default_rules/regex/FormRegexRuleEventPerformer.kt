package com.quanerex.android.flox.engine.performers.forms.default_rules.regex

import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.regex.FormRegexRuleEventData
import com.quanerex.android.flox.engine.performers.forms.FormRulePerformer
import java.io.Serializable
import java.util.regex.PatternSyntaxException

/**
 * "flox:form_rules_regex": the input is valid when its whole value matches the regex, or when it
 * is empty and empty is allowed. A regex that can't be read fails the input.
 */
class FormRegexRuleEventPerformer : FormRulePerformer<FormRegexRuleEventData>(FormRegexRuleEventData::class.java) {
    override fun isValid(data: FormRegexRuleEventData, value: Serializable?): Boolean {
        if (value.isEmptyValue()) return data.allowEmpty
        val regex = data.regex ?: return true
        return try {
            Regex(regex).matches(value.toString())
        } catch (error: PatternSyntaxException) {
            false
        }
    }
}
