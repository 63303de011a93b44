/*
 * Turns constraint models into Constraint objects: each model's type picks the first listed
 * builder class whose ConstraintType annotation matches, and that class is instantiated,
 * configured from the model and built.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints

import com.quanerex.android.credits.ui_components.components.exceptions.NotImplementedConstraintException
import com.quanerex.android.credits.ui_components.components.models.others.ConstraintModel
import com.quanerex.android.credits.ui_components.components.utils.instantiateClass

object ConstraintFactory {

    /**
     * Order matters: firstOrNull takes the earliest builder whose type matches.
     */
    private val constraints = listOf(
        MaxValueConstraint.Builder::class,
        MinValueConstraint.Builder::class,
        RangeValueConstraint.Builder::class,
        RequiredConstraint.Builder::class,
        ValueNumberConstraint.Builder::class
    )

    fun buildAll(constraintsModels: List<ConstraintModel>) : List<Constraint> {
        // Results keep input order, and one unknown type aborts the whole list with an exception.
        return constraintsModels.map { buildUnique(it) }
    }

    fun buildUnique(constraintModel: ConstraintModel) : Constraint {
        // A null message becomes an empty string, since withMessage needs a non-null value.
        val message = constraintModel.message ?: ""
        return constraints.firstOrNull {
            it.type == constraintModel.type
        }?.instantiateClass()?.withMessage(message)
            ?.withFeedbackType(constraintModel.feedback)
            ?.withEventTypes(constraintModel.events)
            ?.withData(constraintModel.data)
            ?.withInvalidEvent(constraintModel.invalidValueEvent)
            ?.build() ?: throw NotImplementedConstraintException(constraintModel.type)
    }
}
