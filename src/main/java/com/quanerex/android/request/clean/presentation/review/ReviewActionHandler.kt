/*
 * A callback whose behavior depends on type: types 1 and 0 cast the argument to a Bundle and store
 * a HashMap from the PostNotification's name to its notificationData under FLOX_KEY; any other
 * type casts data to AddressListAdapter and selects the row given by the Int argument.
 */
package com.quanerex.android.request.clean.presentation.review

import android.os.Bundle
import com.quanerex.android.request.clean.domain.entities.PostNotification

internal class ReviewActionHandler(
    private val data: Any,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (type) {
            1 ->
                (any as Bundle).apply {
                    putSerializable(
                        "FLOX_KEY", hashMapOf(
                            (data as PostNotification).name to data.notificationData
                        )
                    )
                }
            0 ->
                (any as Bundle).apply {
                    putSerializable(
                        "FLOX_KEY", hashMapOf(
                            (data as PostNotification).name to data.notificationData
                        )
                    )
                }
            else ->
                (data as AddressListAdapter).apply {
                    // If data or the argument does not match the type chosen for this branch, the
                    // cast throws ClassCastException.
                    selectedPosition = any as Int
                    notifyDataSetChanged()
                }
        }
    }
}
