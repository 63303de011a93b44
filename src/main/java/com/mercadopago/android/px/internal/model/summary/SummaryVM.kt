/*
 * Models a summary as a Type of L, M or S, a descriptor, a total line and string-keyed
 * BuyerQrModel actions. Each line is an ItemVM that may nest more ItemVMs and an optional
 * HelperVM, which pairs an icon with a group, a helper kind and a payload. Each hashCode override
 * hashes every constructor property, matching the generated equals.
 */
package com.mercadopago.android.px.internal.model.summary

import com.mercadopago.android.px.internal.mappers.HelperTypeVM
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.internal.viewmodel.AccessibilityVM
import com.mercadopago.android.px.internal.viewmodel.TextVM

internal data class SummaryVM(
    val type: Type,
    val descriptor: SummaryDescriptor,
    val total: ItemVM,
    val actions: MutableMap<String, BuyerQrModel>
) {

    /**
     * Folds the four properties as 31 * result + next, so hashes 1 and 2 for type and descriptor
     * give 33. Mutating actions changes this hash, so avoid it while the instance is a hash key.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + descriptor.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + actions.hashCode()
        return result
    }

    internal data class ItemVM(
        val amountDescriptors: List<TextVM>,
        val amount: List<TextVM>,
        val helper: HelperVM? = null,
        val subItems: List<ItemVM>? = emptyList(),
        val feeDetail: TextVM?,
        val accessibility: AccessibilityVM? = null
    ) {

        /**
         * Nullable properties add 0 when null, so a null subItems and an empty list hash
         * differently, since an empty list hashes to 1.
         */
        override fun hashCode(): Int {
            var result = amountDescriptors.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + (helper?.hashCode() ?: 0)
            result = 31 * result + (subItems?.hashCode() ?: 0)
            result = 31 * result + (feeDetail?.hashCode() ?: 0)
            result = 31 * result + (accessibility?.hashCode() ?: 0)
            return result
        }

        data class HelperVM(
            val icon: String,
            val value: Value
        ) {
            data class Value(
                val groupType: GroupTypeVM,
                val helperType: HelperTypeVM,
                val dataValue: DataValue
            ) {

                override fun hashCode(): Int {
                    var result = groupType.hashCode()
                    result = 31 * result + helperType.hashCode()
                    result = 31 * result + dataValue.hashCode()
                    return result
                }
            }

            /**
             * Sealed, so a when over the four payload kinds below needs no else branch.
             */
            sealed class DataValue
            data class DeepLinkValue(val deeplink: String) : DataValue()
            data class PXModalValue(val modalKey: String) : DataValue()
            data class CustomModalValue(val paymentTypeId: String) : DataValue()
            data class DiscountModalValue(val payerPaymentMethodKey: PayerPaymentMethodKey) : DataValue()

            override fun hashCode(): Int {
                var result = icon.hashCode()
                result = 31 * result + value.hashCode()
                return result
            }
        }
    }

    enum class GroupTypeVM {
        BASE_AMOUNT,
        ADDING_AMOUNT,
        SUBTRACTING_AMOUNT,
        NONE;

        /**
         * The empty companion gives a receiver for extension functions called on GroupTypeVM
         * itself.
         */
        companion object
    }

    enum class Type {
        L, M, S
    }
}
