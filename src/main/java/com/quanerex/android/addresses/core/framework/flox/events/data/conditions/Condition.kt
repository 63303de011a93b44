/*
 * Defines the common base of all conditions: each one carries a type string and evaluates against
 * a Flox to true, false or null.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data.conditions

import com.quanerex.android.commons.serialization.annotations.b
import com.quanerex.android.commons.serialization.annotations.c
import com.quanerex.android.commons.serialization.annotations.e
import com.quanerex.android.flox.engine.Flox
import java.io.Serializable

@e(property = "type")
@c(
    b(name = AndCondition.TYPE, value = AndCondition::class),
    b(name = EqualsCondition.TYPE, value = EqualsCondition::class),
    b(name = GreaterThanCondition.TYPE, value = GreaterThanCondition::class),
    b(name = "larger_than", value = LargerThanCondition::class),
    b(name = "lower_than", value = LowerThanCondition::class),
    b(name = "matches", value = MatchesCondition::class),
    b(name = "not", value = NotCondition::class),
    b(name = "or", value = OrCondition::class),
    b(name = "shorter_than", value = ShorterThanCondition::class),
)
/**
 * Each subclass passes its type string here, for example "and" from AndCondition, and it is kept
 * in the public type property; Serializable allows instances to be written with java.io
 * serialization.
 */
abstract class Condition(val type: String) : Serializable {
    /**
     * Null means the condition could not be decided, for example when a value is missing;
     * AndCondition turns any null child into a null result.
     */
    abstract fun evaluate(flox: Flox): Boolean?
}
