/*
 * Describes one flow step: required and optional field names, an optional extra rule, and an
 * ordered list of actions. mustExecute evaluates finalRule, which is built once from the required
 * fields and the extra rule and then cached. getNextAction walks the actions in order. The step is
 * parcelled field by field in a fixed order.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps

import android.os.Parcel
import android.os.Parcelable

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base.Rule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.NullRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.logic.AndRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.logic.OrRule

class Step() : Parcelable {
    var id: String = ""
    var requiredFields: List<String> = ArrayList()
    var optionalFields: List<String> = ArrayList()
    var actions: ArrayList<RuleAction> = ArrayList()
    var rule: Rule? = null

    /**
     * Built on first read and cached, so later changes to requiredFields or rule do not affect it.
     */
    var finalRule: Rule? = null
        get() {
            if (field == null) {
                field = generateFinalRule()
            }
            return field
        }

    /**
     * Reads in the same order writeToParcel writes; changing one order means changing the other.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        parcel.readStringList(requiredFields)
        parcel.readStringList(optionalFields)
        rule = parcel.readParcelable(Rule::class.java.classLoader)
        parcel.readList(actions, RuleAction::class.java.classLoader)
    }

    /**
     * Generate a Rule object based on the step definition, this is built by grouping all required
     * field as NullRule conditions running an OR rule between them and in case the rule field is not null
     * is added with an AND rule.
     * */
    private fun generateFinalRule(): Rule {

        val fieldRules = requiredFields.map { field -> NullRule(field) }

        // Example: required fields [a, b] give OrRule of NullRule(a) and NullRule(b), while a
        // single field gives its NullRule alone.
        val fieldRule: Rule = when {
            fieldRules.isEmpty() -> {
                // An extra rule does not rescue a step with no required fields; it still throws
                // here.
                throw IllegalArgumentException(" The %s step must have at least one required field or rule".format(id))
            }
            fieldRules.size == 1 -> {
                fieldRules[0]
            }
            else -> {
                OrRule(fieldRules)
            }
        }

        // With an extra rule R the result is AndRule(fieldRule, R); without one, fieldRule is
        // returned as is.
        return rule?.let {
            AndRule().apply {
                // Inside apply, rule is the new AndRule's own collection, not this step's rule
                // property.
                rule.add(fieldRule)
                rule.add(it)
            }
        } ?: fieldRule
    }

    fun requiredFieldsToString(): String = requiredFields.sorted().joinToString()
    fun optionalFieldsToString(): String = optionalFields.sorted().joinToString()
    override fun toString(): String = (requiredFields + optionalFields).sorted().joinToString()

    fun mustExecute(flowState: FlowState, fieldMapper: FlowFieldProvider): Boolean {
        // A step without a final rule is always executed
        if (finalRule == null) return true
        return finalRule!!.evaluate(flowState, fieldMapper)
    }

    /**
     * indexOf returns -1 for null or an absent action, so the first action comes back; past the
     * last action getOrNull yields null. Example: with actions [x, y], x gives y and y gives null.
     */
    fun getNextAction(currentRuleAction: RuleAction?): RuleAction? = actions.getOrNull(actions.indexOf(currentRuleAction) + 1)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(requiredFields)
        parcel.writeStringList(optionalFields)
        parcel.writeParcelable(rule, flags)
        parcel.writeList(actions)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step = Step(parcel)

        override fun newArray(size: Int): Array<Step?> = arrayOfNulls(size)
    }
}
