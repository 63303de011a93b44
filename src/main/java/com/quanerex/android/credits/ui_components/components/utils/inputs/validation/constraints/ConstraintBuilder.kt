package com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints

import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationEventType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationFeedbackType

/**
 * Abstract class that defines a contract between constraint builders.
 * @see MaxValueConstraint
 * @see MinValueConstraint
 * @see RangeValueConstraint
 * @see RequiredConstraint
 */
internal abstract class ConstraintBuilder {

    /**
     * Stays null until set. The max and min builders assert these non-null in build, so skipping a
     * setter makes build throw.
     */
    var eventTypes: List<ValidationEventType>? = null

    var feedbackType: ValidationFeedbackType? = null

    var message: String? = null

    /**
     * The only optional field here. build passes it through even when null.
     */
    var invalidEvent: (() -> Unit)? = null

    /**
     * It lets the builder know when it should fire the validation process.
     * @param eventTypes: the events related with the desire behaviour
     * @return the current builder.
     */
    fun withEventTypes(eventTypes: List<ValidationEventType>): ConstraintBuilder {
        // Returns the base type, so chaining after this call only reaches the ConstraintBuilder
        // methods.
        this.eventTypes = eventTypes
        return this
    }

    fun withFeedbackType(feedbackType: ValidationFeedbackType): ConstraintBuilder {
        this.feedbackType = feedbackType
        return this
    }

    /**
     * Accepts null, which clears any callback set earlier.
     */
    fun withInvalidEvent(invalidValueEvent: (() -> Unit)?): ConstraintBuilder {
        this.invalidEvent = invalidValueEvent
        return this
    }

    /**
     * Add a generic way to pass through data to a constraint type
     * @param data: a map of params
     * @return the current builder.
     */
    abstract fun withData(data: Map<String, *>?): ConstraintBuilder

    /**
     * Add a message of the kind of the constraint. It can be used in the
     * inputs to show a custom feedback.
     * @param message: desired message
     * @return the current builder.
     */
    fun withMessage(message: String) : ConstraintBuilder {
        this.message = message
        return this
    }

    /**
     * Every builder has a constraint associated. This method is the strategy of instantiated
     * an object..
     * @return the created instance of the constraint.
     */
    abstract fun build(): Constraint
}
