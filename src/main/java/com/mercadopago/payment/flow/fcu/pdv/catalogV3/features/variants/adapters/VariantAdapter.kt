/*
 * Binds each ProductCart of the variant list to a row with a name, a site-formatted price, a
 * checkbox and a quantity selector. The row's view holder receives row clicks, checkbox clicks and
 * quantity changes and edits its ProductCart's quantity. It then casts the listener to
 * SelectProductVariantActivity to call updateProductCart, enable the add button and set
 * cartChanged. On bind, a row shows as checked, with a visible selector, only when its quantity is
 * above zero, and unchecking a row resets its quantity to 0.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.databinding.RowCatalogV3VariantBinding
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.ProductCart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.activities.SelectProductVariantActivity
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2
import com.mercadopago.payment.flow.fcu.widget.OnQuantityChangedListener
import com.mercadopago.payment.flow.fcu.widget.QuantitySelectorView

class VariantAdapter(
    private val variants: ArrayList<ProductCart>,
    private val listener: VariantAdapterContract) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VariantViewHolder(
            RowCatalogV3VariantBinding.bind(
                LayoutInflater
                    .from(parent.context)
                    .inflate(LayoutRes.row_catalogv3_variant, parent, false)),
            listener
        )
    }

    override fun getItemCount(): Int = variants.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates VariantViewHolder instances.
        val variantViewHolder = holder as VariantViewHolder
        val variantProductCart = variants[position]
        // The holder keeps the bound item so its later callbacks edit this same ProductCart. When
        // a recycled row is rebound, it points to the new position's item.
        variantViewHolder.productCart = variantProductCart

        with(variantViewHolder.binding) {
            txtVariantName.text = variantProductCart.variant?.name
            variantProductCart.variant?.run {
                // The price is formatted for the site from AuthenticationFacade.getSiteId(). When
                // variant is null, the name is set to null and this block is skipped.
                with(CurrencyFormatter2.formatAmount(AuthenticationFacade.getSiteId(), price())) {
                    txtVariantPrice.text = this
                }
            }

            // Row clicks and checkbox callbacks both reach the holder's onClick, which tells them
            // apart by whether the view is an AndesCheckbox.
            root.setOnClickListener(variantViewHolder)

            with(chkSelectedVariant) {
                setupCallback(variantViewHolder)
                this
            }.also { holder.binding.qchVariantQuantity.setOnQuantityChangedListener(variantViewHolder) }

            (variantProductCart.quantity > 0).let { selected ->
                chkSelectedVariant.setStatus(L4.b(selected))
                // A quantity above zero is what marks a row as selected. For example, quantity 2
                // gives a checked box and a visible selector showing 2. Quantity 0 gives an
                // unchecked box with the selector hidden but still taking space, because it is set
                // to INVISIBLE rather than GONE.
                qchVariantQuantity.visibility = if (selected) View.VISIBLE else View.INVISIBLE
                qchVariantQuantity.setQuantity(variantProductCart.quantity)
            }
        }
    }

    inner class VariantViewHolder(
        val binding: RowCatalogV3VariantBinding,
        private val listener: VariantAdapterContract
    ) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener,
        OnQuantityChangedListener {

        @SuppressLint("SetTextI18n")
        fun syncQuantityWithCheckbox(checkbox: AndesCheckbox) {
            // Unchecking sets the quantity to 0, while checking leaves it unchanged, so a newly
            // checked row can show its selector at 0.
            with(checkbox.status == AndesCheckboxStatus.SELECTED) {
                productCart.also {
                    if (!this) it.quantity = 0
                }
            }.run {
                with(binding) {
                    // The selector is hidden first and shown again only when the checkbox is
                    // SELECTED, so its visibility always follows the checkbox status.
                    qchVariantQuantity.visibility = View.INVISIBLE
                    if (checkbox.status == AndesCheckboxStatus.SELECTED) {
                        qchVariantQuantity.visibility = View.VISIBLE
                    }
                    qchVariantQuantity.setQuantity(productCart.quantity)
                }
            }
        }

        /**
         * onBindViewHolder sets this before any of the row's listeners can fire; reading it
         * earlier throws UninitializedPropertyAccessException.
         */
        lateinit var productCart: ProductCart

        override fun onClick(v: View?) {
            if (v is AndesCheckbox) {
                syncQuantityWithCheckbox(v)
            } else {
                // A click on the row toggles the checkbox
                binding.chkSelectedVariant.run {
                    // The status is read before setStatus runs, so a SELECTED box becomes
                    // unselected and any other status becomes selected. The quantity is then
                    // synced to that new status.
                    status.run {
                        binding.chkSelectedVariant.setStatus(
                            L4.b(this != AndesCheckboxStatus.SELECTED)
                        )
                        syncQuantityWithCheckbox(binding.chkSelectedVariant)
                    }
                }
            }
            // Every click path ends here, even one that leaves the quantity unchanged, so touching
            // any row enables the add button and sets cartChanged. The listener must be a
            // SelectProductVariantActivity, or the cast throws ClassCastException.
            with(listener as SelectProductVariantActivity) {
                updateProductCart(productCart)
                binding.addProductVariantsButton.setEnabled(true)
                cartChanged = true
            }
        }

        override fun onQuantityChanged(view: QuantitySelectorView, quantity: Int) {
            // The new quantity is stored in the row's ProductCart before updateProductCart copies
            // it into the presenter's matching entry. The checkbox is not updated here.
            productCart.quantity = quantity
            listener.let { it as SelectProductVariantActivity }.run {
                updateProductCart(productCart)
                binding.addProductVariantsButton.setEnabled(true)
                cartChanged = true
            }
        }
    }
}
