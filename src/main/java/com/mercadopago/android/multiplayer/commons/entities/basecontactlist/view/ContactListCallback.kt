/*
 * Adapts a one-argument callback to a contact-list activity, with the integer mode choosing how
 * the untyped argument is read. Mode 0 unwraps a RunOnce event through an AccountActionListener
 * built with the activity, and every other mode reads the argument as a map of permission results.
 */
package com.mercadopago.android.multiplayer.commons.entities.basecontactlist.view

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountActionListener
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.utils.RunOnce

internal class ContactListCallback(
    private val activity: BaseContactListActivity<BaseViewModel>,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                (obj as RunOnce<*>).runOnce(AccountActionListener(activity, 1))
            }
            else -> {
                // Permission results: any denied permission asks again, otherwise contacts are loaded
                (obj as Map<String, Boolean>).let { values ->
                    if (values.values.any { !it }) {
                        return activity.requestContactsPermission()
                    } else {
                        activity.fetchContacts(true)
                        // Reached only when every entry in the map is true, which includes an
                        // empty map, because any on an empty collection is false.
                        activity.binding.flagged.onPermissionGranted()
                    }
                }
            }
        }
    }
}
