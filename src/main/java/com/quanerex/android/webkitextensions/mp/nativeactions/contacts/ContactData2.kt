package com.quanerex.android.webkitextensions.mp.nativeactions.contacts

/**
 * Data class representing a contact with all relevant information.
 */
data class ContactData2(
    val contactId: String? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val photoUri: String? = null
) {

  /**
   * Empty companion lets callers declare extensions reachable as ContactData2.foo() without an
   * instance.
   */
  companion object {}

  /**
   * Returns a string representation of the object.
   *
   * @return String representation of the contact
   */
  override fun toString(): String =
      "ContactData(id=$contactId, name=$name, phoneNumber=$phoneNumber, photoUri=$photoUri)"
}
