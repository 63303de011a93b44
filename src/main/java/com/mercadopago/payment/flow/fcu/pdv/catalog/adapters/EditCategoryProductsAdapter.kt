/*
 * Lists every product with a checkbox showing whether it belongs to one category, tracking the
 * checked state per row position. On construction, products already in the category are
 * pre-checked. Tapping a row flips its flag, refreshes its checkbox and category label, and tells
 * the owning EditCategoryProductsActivity that the selection changed. Selection is keyed by
 * position, so it stays correct only while products keeps the order and size it had when the flags
 * were set.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditCategoryProductsActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.google.android.material.color.MaterialColors

/**
 * An [RecyclerView.Adapter] for displaying a User's product list.
 */
class EditCategoryProductsAdapter(
    val category: Category,
    var products: List<Product>,
    val listener: CatalogListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions missing from the array read as unselected through the false default used at every
     * lookup.
     */
    val selectedItems: SparseBooleanArray

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val decoratedViewHolder = viewHolder as CategoryProductViewHolder
        val product = products[position]

        decoratedViewHolder.name!!.text = product.title
        decoratedViewHolder.itemView.setOnClickListener(decoratedViewHolder)
        decoratedViewHolder.checkbox!!.setupCallback(decoratedViewHolder)
        // The checkbox state is rebuilt from the flag on every bind, because a recycled holder may
        // still show another row's state.
        decoratedViewHolder.checkbox!!.status = L4.b(
            selectedItems[decoratedViewHolder.adapterPosition, false]
        )
        decoratedViewHolder.bindCategory(product)
        decoratedViewHolder.bindProduct(product)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutRes.row_edit_category_products,
            parent,
            false
        )

        return CategoryProductViewHolder(view)
    }

    /**
     * Only sets flags to true, so a product no longer in the category keeps any true flag already
     * stored.
     */
    fun updateSelection() {
        for (i in products.indices) {
            if (isInCategory(products[i])) {
                selectedItems.put(i, true)
            }
        }
    }

    fun isInCategory(product: Product): Boolean {
        val categoryId = product.category?.id
        // Example: a product with category id 5 matches a category with id 5, but a null id or an
        // id of 0 never counts, even if the category's own id is 0.
        return categoryId != null && categoryId > 0 && categoryId == category.id
    }

    inner class CategoryProductViewHolder(view: View) :
        ProductViewHolder(view),
        View.OnClickListener {
        var checkbox: AndesCheckbox? = null

        override fun initViews() {
            image = itemView.findViewById(FcuViewIds.edit_category_products_row_image)
            name = itemView.findViewById(FcuViewIds.edit_category_products_row_name)
            category = itemView.findViewById(FcuViewIds.edit_category_products_row_category)
            checkbox = itemView.findViewById(FcuViewIds.edit_category_products_row_check)
            initials = itemView.findViewById(FcuViewIds.edit_category_products_row_initials)
        }

        override fun bindCategory(product: Product) {
            super.bindCategory(product)
            // Here category is the holder's label view, unlike the adapter's Category. Selected
            // rows show the adapter's category name in a darker tone; unselected rows keep the
            // text from the base binding in a lighter gray.
            val color: Int = if (selectedItems[adapterPosition, false]) {
                category!!.text = this@EditCategoryProductsAdapter.category.name
                AndesColorTokens.andesColorGraySolid800
            } else {
                AndesColorTokens.andesColorGray550
            }
            // The color tokens are resolved against the label view's theme.
            category!!.setTextColor(MaterialColors.getColor(category!!, color))
        }

        /**
         * The listener must be an EditCategoryProductsActivity, or the cast at the end throws
         * after the row has already been toggled.
         */
        override fun onClick(view: View) {
            val adapterPosition = adapterPosition
            val selected = selectedItems[adapterPosition, false]
            checkbox!!.status = L4.b(!selected)
            // The flag is stored before bindCategory runs so that the label reads the new state.
            selectedItems.put(adapterPosition, !selected)
            bindCategory(products[adapterPosition])
            (listener as EditCategoryProductsActivity).selectionChanged = true
        }
    }

    init {
        // Built here rather than at the declaration, then seeded from the products' current
        // categories.
        selectedItems = SparseBooleanArray()
        updateSelection()
    }
}
