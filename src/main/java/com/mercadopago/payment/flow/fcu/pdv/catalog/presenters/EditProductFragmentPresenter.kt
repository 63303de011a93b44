/*
 * Fills the product summary rows of the portrait edit screen when a view attaches. It casts the
 * attached view to EditProductPortraitFragment and reads the product through that fragment's
 * presenter, so attaching another view type, or a fragment with a different presenter, fails with
 * a ClassCastException. The name row, then a variant count or a formatted price, then the category
 * name and color or a no-category text, and last the picture or a colored initials placeholder are
 * set, in that order.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import android.graphics.Color
import android.view.View
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductPortraitFragment
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.utils.NameInitials
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogSummaryView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2

/**
 * Presenter used to update the product details views of the EditProductPortraitFragment.
 *
 */
open class EditProductFragmentPresenter<V : CatalogSummaryView>(val product: Product, val model: EditProductModel) :
    MvpPointPresenter<V>() {

    /**
     * Updates the product details views
     */
    @Suppress("NestedBlockDepth")
    override fun attachView(summaryView: V) {
        super.attachView(summaryView)

        // The generic view is needed as the concrete fragment because its rows, image views and
        // resources are reached directly.
        val view = this.view as EditProductPortraitFragment

        view.nameRow.setDescription(
            (view.presenter as EditProductPortraitPresenter).product.title
        )

        val variants = (view.presenter as EditProductPortraitPresenter).product.variants
        // A null or empty variant list shows the single price; otherwise the price row is hidden
        // and, for example, 3 variants selects the plural form for quantity 3 and passes 3 as the
        // format argument.
        if (variants != null && variants.isNotEmpty()) {
            view.priceRow.visibility = View.GONE
            val size = variants.size
            view.variantsRow.setDescription(view.resources.getQuantityString(R.plurals.catalog_variants, size, size))
        } else {
            view.priceRow.visibility = View.VISIBLE
            // The price is formatted for the signed-in site, which comes from
            // AuthenticationFacade.
            view.priceRow.setDescription(
                CurrencyFormatter2.formatAmountTrimmed(
                    (view.presenter as EditProductPortraitPresenter).product.price,
                    AuthenticationFacade.getSiteId(), ""
                )
            )
            view.variantsRow.setDescription(view.getString(R.string.products_no_variant))
        }

        val categoryId = ((view.presenter as EditProductPortraitPresenter)).product.category?.id
        // A missing category and the id-0 placeholder both fall to the no-category text, since
        // only ids above zero pass.
        if (categoryId != null && categoryId > 0) {
            view.categoryRow.setDescription(
                (view.presenter as EditProductPortraitPresenter).product.category!!.name
            )
            view.categoryRow.getDescriptionThumbnailContainer().visibility = View.VISIBLE
            // The elvis fallback only guards the type; this branch is reached only when the
            // category is present.
            view.categoryRow.setDescriptionThumbnailBackgroundColor(
                ((view.presenter as EditProductPortraitPresenter).product.category
                    ?: Category()).color
            )
        } else {
            view.categoryRow.setDescription(view.getString(R.string.products_no_category))
        }

        val imageView = view.productImage
        val initialsView = view.productInitials

        val pictureUrl = (view.presenter as EditProductFragmentPresenter<*>).product.pictureSecureUrl
        // A stored picture URL takes priority over any placeholder.
        if (!pictureUrl.isNullOrEmpty()) {
            imageView.canvasLoadImage(pictureUrl)
        } else {
            // A null listener makes the check null rather than true, so the initials branch runs;
            // a new product instead has its image cleared.
            when {
                (view.listener as EditProductActivity?)?.isNewProduct == true -> {
                    view.clearProductImage(imageView, initialsView)
                }
                else -> {
                    // Without a stored color the fixed hex value is used, and the initials come
                    // from the product title.
                    imageView.setBackgroundColor(
                        Color.parseColor((view.presenter as EditProductFragmentPresenter<*>).product.color ?: "#00B1EA")
                    )
                    initialsView.setText(NameInitials.getInitials((view.presenter as EditProductFragmentPresenter<*>).product.title))
                }
            }
        }
    }
}
