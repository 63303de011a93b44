/*
 * Builds a runtime type adapter factory for Rule that pairs each concrete Rule subclass with a
 * string label, covering logical, comparison and string rules. Every call returns a fresh factory,
 * and nothing is cached or shared between calls.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.DistinctRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.EqualsRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.GreaterEqualThanRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.GreaterThanRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.LessEqualThanRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.LessThanRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.NotNullRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.NullRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.string.StringContainsRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.string.StringInListRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.string.StringIsContainedRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.logic.AndRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.logic.NotRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.logic.OrRule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.RuntimeTypeAdapterFactory

/**
 * The private constructor leaves the companion as the only entry point.
 */
class RuleTypeAdapters private constructor() {
    companion object {
        /**
         * Each call builds and returns a new factory with fourteen subtypes registered.
         */
        fun createFactory(): RuntimeTypeAdapterFactory<Rule> {

            // Rule::class.java is the base type the factory serves, and the registered classes are
            // its subtypes.
            val factory = RuntimeTypeAdapterFactory<Rule>(Rule::class.java)
            // Step.generateFinalRule builds AndRule and OrRule directly, so these labels also
            // cover the rules it combines.
            factory.registerSubtype(AndRule::class.java, "AND")
            factory.registerSubtype(NotRule::class.java, "NOT")
            factory.registerSubtype(OrRule::class.java, "OR")
            // NULL labels NullRule, which Step also creates for each required field.
            factory.registerSubtype(NullRule::class.java, "NULL")
            factory.registerSubtype(NotNullRule::class.java, "NOT_NULL")
            // Comparison rules, labelled in upper snake case after their class names.
            factory.registerSubtype(EqualsRule::class.java, "EQUALS")
            factory.registerSubtype(DistinctRule::class.java, "DISTINCT")
            factory.registerSubtype(GreaterThanRule::class.java, "GREATER_THAN")
            factory.registerSubtype(GreaterEqualThanRule::class.java, "GREATER_EQUAL_THAN")
            factory.registerSubtype(LessThanRule::class.java, "LESS_THAN")
            factory.registerSubtype(LessEqualThanRule::class.java, "LESS_EQUAL_THAN")
            // String rules carry a STRING_ prefix on their labels.
            factory.registerSubtype(StringContainsRule::class.java, "STRING_CONTAINS")
            factory.registerSubtype(StringIsContainedRule::class.java, "STRING_IS_CONTAINED")
            factory.registerSubtype(StringInListRule::class.java, "STRING_IN_LIST")
            // A Rule subclass missing from these calls has no label in the returned factory.
            return factory
        }
    }
}
