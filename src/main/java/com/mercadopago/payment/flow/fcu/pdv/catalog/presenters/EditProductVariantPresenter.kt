/*
 * Drives the screen for creating or editing a product variant and checks prices against site
 * limits. attachView picks create mode when no variant was passed, building one at defaultPrice,
 * and edit mode otherwise, configuring EditProductVariantActivity for each. isAmountInRange
 * compares a price with the site's installment amount limits. Above the maximum, it drops pending
 * changes and shows an error screen.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import android.view.View
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenDispatcher
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.helpers.InstallmentCalculator
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductVariantActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductVariantsModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogOrderView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant
import java.math.BigDecimal

class EditProductVariantPresenter(
    var variant: Variant?,
    val defaultPrice: BigDecimal,
    val model: EditProductVariantsModel
) : MvpPointPresenter<CatalogOrderView>() {
    var isCreating = false
    var hasPendingChanges = false

    override fun attachView(catalogOrderView: CatalogOrderView) {
        super.attachView(catalogOrderView)

        if (this.variant == null) {
            this.variant = Variant().apply {
                this.price = defaultPrice
            }
            (catalogOrderView as EditProductVariantActivity).apply {
                // Inside apply, this refers to the activity, so this isCreating is the activity's
                // property rather than the presenter's.
                this.isCreating = true
                setTitle(FcuStringIds.create_variant)
                confirmButton.text = getString(FcuStringIds.create_variant)
                setupPriceInput()
                additionalInfoContainer.visibility = View.VISIBLE
                setupPriceInput()
            }
        } else {
            (catalogOrderView as EditProductVariantActivity).apply {
                screenName = "CATALOG_ABM/EDIT_VARIANT"
                setTitle(FcuStringIds.edit_variant_activity_title)
                confirmButton.text = getString(FcuStringIds.catalog_save_changes)
                // The name is read back through the activity's presenter and shown as an empty
                // string when the variant or its name is null.
                titleInput.text = (presenter as EditProductVariantPresenter).variant?.name ?: ""
                additionalInfoContainer.visibility = View.GONE
                setupPriceInput()
            }
        }
    }

    fun isAmountInRange(price: BigDecimal): Boolean {
        val siteId = AuthenticationFacade.getSiteId()
        val maxAmount = InstallmentCalculator.getAmountLimits(siteId, false).maxAllowedAmount
        val minAmount = InstallmentCalculator.getAmountLimits(AuthenticationFacade.getSiteId(), false).minAllowedAmount

        // Both bounds come from the current site. With min 1 and max 100, a price of 100 returns
        // false and shows the error screen. A price of 50 returns true, and 0.5 returns false
        // without any screen.
        return when {
            price >= maxAmount -> {
                hasPendingChanges = false
                runView(EditProductVariantCallback(this, 2))
                runView(ErrorScreenDispatcher(this, maxAmount, 29))
                false
            }
            price >= minAmount -> true
            else -> false
        }
    }
}
