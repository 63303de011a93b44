package com.quanerex.android.credits.ui_components.components.exceptions

/**
 * An exception thrown when the client uses a constraint that is not implemented yet.
 *
 * @param expectedType The type of the not implemented constraint.
 */
internal class NotImplementedConstraintException(
    expectedType: String
) : CreditsUIComponentsException("None constraint with type $expectedType is yet implemented in the project." )
