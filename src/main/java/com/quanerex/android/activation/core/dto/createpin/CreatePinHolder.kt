/*
 * Declares an empty class with an empty companion object and no members.
 */
package com.quanerex.android.activation.core.dto.createpin

class CreatePinHolder {
companion object
}
