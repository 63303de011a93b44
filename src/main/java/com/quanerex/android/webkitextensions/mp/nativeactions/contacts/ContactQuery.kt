package com.quanerex.android.webkitextensions.mp.nativeactions.contacts

import android.content.ContentResolver
import android.provider.ContactsContract

/**
 * Query helper for accessing contact information through the ContentResolver.
 */
class ContactQuery(val contentResolver: ContentResolver) {

  /**
   * Projection order fixes cursor column indexes: 0 contact id, 1 display name, 2 number, 3 photo
   * URI.
   */
  companion object {

    /**
     * Columns to retrieve from the contacts query.
     */
    val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.PHOTO_URI
    )
  }
}
