/*
 * Signals a constraint value that does not match its expected type, naming both.
 */
package com.quanerex.android.addresses.core.core.exceptions

class InvalidConstraintValueException(constraintName: String, expectedType: Class<*>, actualValue: String) : AddressesCoreException("The constraint \"$constraintName\" expected a value of type $expectedType but get $actualValue")
