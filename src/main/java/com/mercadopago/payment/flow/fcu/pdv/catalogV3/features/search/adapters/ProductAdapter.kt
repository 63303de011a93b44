/*
 * Shows products as rows of the row_catalog_search layout: each holder fills a name, a price range
 * and an image from one Product, and tapping a row passes that product and its position to the
 * ProductClickListener.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.CatalogImageView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.PriceFormatter2
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.adapters.ProductClickListener

class ProductAdapter(
    productList: List<Product>,
    private val listener: ProductClickListener
    ) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

        /**
         * Both getItemCount and onBindViewHolder read this list, so a replacement list only
         * appears once the RecyclerView is told of the change.
         */
        @JvmField
        var products: List<Product> = productList


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.row_catalog_search, parent, false))
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.bind(product)
        // The product and position are captured at bind time, so a click reports the values from
        // the last bind of this row.
        holder.itemView.setOnClickListener { listener.onProductClick(product, position) }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder and may be null, in which case bind skips that
         * field.
         */
        @JvmField
        val nameView: AndesTextView? = itemView.findViewById<AndesTextView?>(FcuViewIds.text_product_name)
        @JvmField
        val priceView: AndesTextView? = itemView.findViewById<AndesTextView?>(FcuViewIds.text_product_price)
        @JvmField
        val imageView: CatalogImageView? = itemView.findViewById<CatalogImageView?>(FcuViewIds.image_product)

        fun bind(product: Product) {
            nameView?.setText(product.getTitle())
            // The price text is built from the whole product, not from a single price field, using
            // the row's context.
            priceView?.setText(PriceFormatter2.formatPriceRange(product, itemView.context))
            imageView?.bindProduct(product)
        }
    }

}
