package com.quanerex.android.credits.ui_components.components.exceptions

import kotlin.reflect.KClass

/**
 * An exception thrown when the client gives invalid data to the constraints of a component.
 *
 * @param constraint The class of the constraint.
 * @param expectedType The expected class of the value used by the constraint.
 * @param keyValue A string identifying the value used by the constraint.
 */
internal class InvalidConstraintDataException(
    constraint: KClass<*>,
    expectedType: KClass<*>,
    keyValue: String
) : CreditsUIComponentsException("The constraint ${constraint.simpleName} " +
    "expected a value with key $keyValue of type ${expectedType.simpleName}." )
