/*
 * Exception whose message is "RequiredField: " followed by the field name.
 */
package com.quanerex.android.cash_rails.core.exception

class RequiredFieldException(field: String) : Exception("RequiredField: $field")
