/*
 * A function object that, when invoked with a Bundle, stores its address as a Parcelable under the
 * key editedAddress.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.review

import android.os.Bundle
import com.quanerex.android.acquisition.prepaid.acquisition.model.Address

internal class EditedAddressBundleSetter(private val address: Address) : (Bundle) -> Unit {
    override fun invoke(postData: Bundle) {
        postData.putParcelable("editedAddress", address)
    }
}
