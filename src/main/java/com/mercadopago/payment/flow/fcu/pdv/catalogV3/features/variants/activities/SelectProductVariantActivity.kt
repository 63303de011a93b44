/*
 * Shows the variants of one product in a list so the user can set a quantity for each. A presenter
 * is built from the "selected_product_catalog" and "cart" intent extras. onCreate fills the list
 * from the presenter's variant carts. updateProductCart copies a changed quantity into the
 * matching variant and notifies the presenter's cart. finishWithCart ends the screen with result
 * code 4.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.R
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.databinding.SelectProductVariantBinding
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.ProductCart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.adapters.VariantAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.adapters.VariantAdapterContract
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.presenters.SelectProductVariantPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.views.VariantView

@Deprecated("Use MvpPointPresenter instead")
class SelectProductVariantActivity : PointPaymentAbstractActivity<VariantView, SelectProductVariantPresenter>(), VariantView, VariantAdapterContract {

    lateinit var binding: SelectProductVariantBinding
    override fun getLayoutResourceId() = LayoutRes.activity_select_product_variant
    /**
     * Missing extras fall back to a default Product and Cart, so the presenter never receives null
     * for either.
     */
    override fun createPresenter(): SelectProductVariantPresenter =
        SelectProductVariantPresenter(
            this,
            intent.getParcelableExtra("selected_product_catalog") ?: Product(),
            intent.getParcelableExtra("cart") ?: Cart()
        )

    override fun getMvpView() = this

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // binding is lateinit and onCreate reads it right after super.onCreate, so it must be
        // assigned here by then or that access throws.
        binding = SelectProductVariantBinding.bind(view)
    }

    lateinit var adapter: VariantAdapter

    var cartChanged: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built from getVariantCarts, which is also where updateProductCart searches before
        // refreshing this adapter.
        adapter = VariantAdapter(presenter.getVariantCarts(), this)
        with(binding.pointRecyclerView) {
            layoutManager = LinearLayoutManager(this@SelectProductVariantActivity)
            this.adapter = this@SelectProductVariantActivity.adapter
            addItemDecoration(DividerItemDecoration(this@SelectProductVariantActivity, DividerItemDecoration.VERTICAL))
        }
        // Both buttons use the same listener class, told apart only by the codes 0 and 1.
        binding.addProductVariantsButton.setOnClickListener(ActivityClickListener(this, 0))
        binding.cancelButton.setOnClickListener(ActivityClickListener(this, 1))
        supportActionBar?.h()
        supportActionBar?.s(false)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = applicationContext.getColor(R.color.andes_white)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so every exit, including finishWithCart, plays the
        // slide-out-down animation.
        overridePendingTransition(AnimResources.hold, AnimResources.slide_out_down_fast)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    fun updateProductCart(productCart: ProductCart) {
        // first throws NoSuchElementException when no variant cart has the same id. Only the
        // quantity is copied, so the incoming object itself is not stored.
        presenter.getVariantCarts().first { it.id == productCart.id }.let { cart ->
            cart.quantity = productCart.quantity
            presenter.cart.notifyProduct(cart)
            // Refreshes the whole list because the position of the changed row is not tracked.
            adapter.notifyDataSetChanged()
        }
    }

    fun finishWithCart() {
        val returnIntent = Intent().apply {
            // Returns the "cart" extra read again from the launching intent, or null if it is
            // absent or not a Cart.
            putExtra("cart", intent.getParcelableExtra<Parcelable>("cart") as? Cart)
        }
        setResult(4, returnIntent)
        finish()
    }
}
