/*
 * Turns summary business items into SummaryVM models. toSummaryItem passes label, value and fee
 * detail through w3.e. It builds optional helper info, taking the group from findGroupType over
 * the item's tags and choosing the action by helper type. It also recurses into subItems, so one
 * call converts a whole tree. Missing or rejected helper values end the mapping with an exception
 * instead of producing a partial model.
 */
package com.mercadopago.android.px.internal.mappers

import com.google.android.gms.internal.mlkit_vision_face.o3
import com.google.android.gms.internal.mlkit_vision_face.w3
import com.mercadopago.android.px.internal.domain.model.summary.ItemBM
import com.mercadopago.android.px.internal.model.summary.SummaryVM
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.internal.viewmodel.AccessibilityVM
import java.util.Locale

/**
 * Picks the earliest declared group type whose lowercase name is among the tags. For example, tags
 * ["foo", "none"] intersect to "none", and the result is NONE. At least one tag must equal a
 * lowercase type name, otherwise first() throws NoSuchElementException.
 */
fun findGroupType(groups: List<String>): SummaryVM.GroupTypeVM {
    val types = SummaryVM.GroupTypeVM.values().map { it.name.lowercase() }
    // First group type, in declaration order, that appears among the tags
    val groupName = types.intersect(groups.toSet()).first()
    // Uppercasing with Locale.ROOT keeps the match back to the constant independent of the device
    // locale.
    SummaryVM.GroupTypeVM.values().forEach {
        if (groupName.uppercase(Locale.ROOT) == it.name) {
            return it
        }
    }
    return SummaryVM.GroupTypeVM.NONE
}

/**
 * label always gives a one-element list, while listOfNotNull leaves value empty when its result is
 * null. Sub-items use this same function, so an exception in any nested helper aborts the whole
 * item.
 */
fun ItemBM.toSummaryItem(): SummaryVM.SummaryModel {
    return SummaryVM.SummaryModel(
        label = listOf(w3.e(label)),
        value = listOfNotNull(w3.e(value)),
        helperInfo = helper?.let { helper ->
            SummaryVM.SummaryModel.SummaryItemModel(
                helper.icon,
                SummaryVM.SummaryModel.SummaryItemModel.HelperInfo(
                    groupType = findGroupType(tags),
                    helperType = HelperTypeVM.valueOf(helper.type),
                    action = when (HelperTypeVM.valueOf(helper.type)) {
                        // HelperTypeVM.valueOf has already thrown IllegalArgumentException for an
                        // undeclared type string. TARGET, CUSTOM_MODAL and MODAL each read the
                        // single "key" entry and throw through error() when o3.d fails for it.
                        HelperTypeVM.TARGET -> {
                            val deepLink = helper.values["key"]
                            if (!o3.d(deepLink)) error("deepLink should not be null")
                            SummaryVM.SummaryModel.SummaryItemModel.TargetAction(deepLink)
                        }
                        HelperTypeVM.CUSTOM_MODAL -> {
                            val paymentTypeId = helper.values["key"]
                            if (!o3.d(paymentTypeId)) error("paymentTypeId should not be null")
                            SummaryVM.SummaryModel.SummaryItemModel.CustomModalAction(paymentTypeId)
                        }
                        HelperTypeVM.MODAL -> {
                            val modalKey = helper.values["key"]
                            if (!o3.d(modalKey)) error("modalKey should not be null")
                            SummaryVM.SummaryModel.SummaryItemModel.ModalAction(modalKey)
                        }
                        HelperTypeVM.DISCOUNT_MODAL -> {
                            // o3.f combines payment_option_id with payment_method_id, and a
                            // missing payment_method_id is replaced by an empty string. A missing
                            // payment_type_id also becomes an empty string.
                            val payerPaymentMethodId = o3.f(
                                helper.values["payment_option_id"],
                                helper.values["payment_method_id"] ?: ""
                            )
                            val paymentTypeId = helper.values["payment_type_id"] ?: ""
                            // The discount action is built when o3.d passes for either value.
                            // error() throws only when both fail.
                            if (o3.d(payerPaymentMethodId) || o3.d(paymentTypeId)) {
                                SummaryVM.SummaryModel.SummaryItemModel.DiscountModalAction(
                                    PayerPaymentMethodKey.fromTypes(payerPaymentMethodId, paymentTypeId)
                                )
                            } else {
                                error("payerPaymentMethodId or paymentTypeId should not be null")
                            }
                        }
                        else -> throw IllegalArgumentException("helper type ${helper.type} unknown")
                    }
                )
            )
        },
        subItems = subItems.map { it.toSummaryItem() },
        feeDetail = feeDetail?.let { w3.e(it) },
        accessibility = accessibility?.let { AccessibilityVM(it.label) }
    )
}
