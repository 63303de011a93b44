/*
 * A single callable routes a result to UnifiedContactListActivity by functionKey. Key 0 treats the
 * value as a URL to open externally. Any other key treats it as a permission-name-to-granted map,
 * and either shows settings or starts loading contacts.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactSynchronizerViewModel

class ContactResultCallback(
    val activity: UnifiedContactListActivity,
    val functionKey: Int
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (functionKey) {
            0 -> {
                val url = value as String
                activity.openExternalUrl(0, url)
            }

            else -> {
                val result = value as Map<String, Boolean>
                // Settings are shown when any permission is false, e.g. {a=true, b=false} gives
                // true. An empty map makes all() true, so contact loading starts.
                val showSettings = !result.all { it.value }
                if (showSettings) {
                    activity.showPermissionsSettings()
                } else {
                    (activity.contactSynchronizerViewModel.value as ContactSynchronizerViewModel)
                        .startGetContacts(true, activity.contactData, "funds_movements")
                    activity.getBinding().contactsView.requireBinding()
                }
            }
        }
    }
}
