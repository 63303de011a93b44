/*
 * Wraps an account row's id, image type and name so a delegate-based adapter can compare two
 * versions of the row. id() gives the matching key, getItem() the payload, and findDelegate()
 * returns a Change for the first field that differs, or DefaultDelegate.instance when none does.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes

import com.google.android.gms.internal.mlkit_vision_common.J4
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.commons.delegateAdapter.AdapterDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DefaultDelegate
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource

class AccountItem2(
    private val accountId: String?,
    private val imageType: ImageType?,
    private val name: String?
) : DelegationSource {

    /**
     * A null accountId maps to one shared fallback key, so every item without an id has the same
     * identity.
     */
    override fun id(): Any = accountId ?: ""

    override fun getItem(): Any = AccountContent(accountId, imageType, name)

    /**
     * All changes available on [AccountItem2].
     */
    sealed class Change : AdapterDelegate {
        data class ValueChanged(val value: String?) : Change()
        data class TypeChanged(val type: ImageType?) : Change()
        data class NameChanged(val type: String?) : Change()
    }

    inner class AccountContent(
        accountId: String?,
        type: ImageType?,
        name: String?
    )

    override fun findDelegate(other: Any): AdapterDelegate {
        if (other is AccountItem2) {
            val other = other as AccountItem2
            // Checks run in order and stop at the first difference. If both accountId and name
            // change, only ValueChanged with the new id is returned.
            return when {
                accountId != other.accountId -> {
                    Change.ValueChanged(other.accountId)
                }
                imageType != other.imageType -> {
                    Change.TypeChanged(other.imageType)
                }
                name != other.name -> {
                    Change.NameChanged(other.name)
                }
                else -> DefaultDelegate.instance
            }
        }
        /**
         * Objects of any other type are handed to J4.b.
         */
        return J4.b(other)
    }
}
