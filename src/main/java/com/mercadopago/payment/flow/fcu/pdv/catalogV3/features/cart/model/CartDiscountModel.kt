/*
 * Keeps the seller's recent discounts in preferences and the cart's applied discount in step. Each
 * write reads the current list from the repository, changes it, turns it into JSON with the
 * repository's Gson, stores it under "recent_discounts", then sets cart.discount. getDiscounts
 * appends a no-discount entry at the end, so list indices match the stored list for every entry
 * but that last one. The repository must be a SellerFlowRepositoryImpl whose data source is a
 * PreferencesDataSourceImpl, or the casts throw ClassCastException.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.model.SellerModel
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Discount
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.DiscountType
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.NotDiscount

class CartDiscountModel(
    private val notDiscountValue: String?,
    var cart: Cart,
    private var sellerRepository: StatusRepo
) : SellerModel() {


    /**
     * A discount already in the list (by equals) is not added twice, but the list is still saved
     * and the discount still applied to the cart.
     */
    fun addRecentDiscount(discount: Discount) {
        val current = (sellerRepository as SellerFlowRepositoryImpl).getRecentDiscounts()

        if (!current.contains(discount)) {
            current.add(discount)
        }

        val repository = sellerRepository as SellerFlowRepositoryImpl
        val json = repository.gson.toJson(current)
        (repository.dataSource as PreferencesDataSourceImpl).putString("recent_discounts", json)
        cart.discount = discount
    }

    fun getDiscounts(): List<Discount> {
        var discounts = (sellerRepository as SellerFlowRepositoryImpl).getRecentDiscounts().list

        // With stored [A, B] and a non-null notDiscountValue the result is [A, B, NotDiscount]
        // with the extra entry at index 2; an empty stored list gives an empty result with no
        // no-discount option.
        if (discounts.isNotEmpty() && notDiscountValue != null) {
            discounts = discounts.toMutableList()
            discounts.add(NotDiscount(notDiscountValue))
        }

        return discounts
    }

    /**
     * discountIndex must be valid for getDiscounts(), else the lookup throws
     * IndexOutOfBoundsException.
     */
    fun selectDiscount(discountIndex: Int) {
        val discount = getDiscounts()[discountIndex]

        if (discount.type == DiscountType.NOT_DISCOUNT) {
            cart.discount = null
        } else {
            val discounts = (sellerRepository as SellerFlowRepositoryImpl).getRecentDiscounts()
            // select runs before serialization, so whatever it changes in the list is what gets
            // saved.
            discounts.select(discountIndex)
            val repository = sellerRepository as SellerFlowRepositoryImpl
            val json = repository.gson.toJson(discounts)
            (repository.dataSource as PreferencesDataSourceImpl).putString("recent_discounts", json)

            // Looked up again through getDiscounts after the save instead of reusing discount from
            // the first lookup.
            val selected = getDiscounts()[discountIndex]
            cart.discount = selected
        }
    }
}
