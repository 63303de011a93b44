/*
 * Shows a vertical list of products where the user picks which ones belong to a category, then
 * returns the picked product ids to the caller. onCreate builds the adapter with the category from
 * the intent and an empty product list. onStart shows progress and asks the presenter's model to
 * load products through an EditCategoryProductsHandler, so loading repeats each time the screen
 * starts. On back, the selection held by the adapter is turned into an id list and set as the
 * activity result before the screen closes.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.D4
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.EditCategoryProductsAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditCategoryProductsModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditCategoryProductsHandler
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditCategoryProductsPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogHomeView
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.CatalogListener
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import java.util.Collections

class EditCategoryProductsActivity : PointMvpAbstractActivity<CatalogHomeView, EditCategoryProductsPresenter>(),
    CatalogHomeView, CatalogListener {

    private lateinit var productsAdapter: EditCategoryProductsAdapter
    /**
     * Only when true does a back press return the selection; otherwise the caller gets
     * RESULT_CANCELED.
     */
    private var selectionChanged: Boolean = false

    override fun getScreenName() = "EDIT_CATEGORY_PRODUCTS"

    override fun getToolbarActionType() = "CLOSE"
    override fun getLayoutResourceId(): Int = R.layout.activity_edit_category_products

    override fun createPresenter(): EditCategoryProductsPresenter = EditCategoryProductsPresenter(
        D4.a(this, EditCategoryProductsModel::class.java),
        ErrorTracker()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val recyclerView = findViewById<RecyclerView>(R.id.edit_category_products_recycler)
        val category = intent.getParcelableExtra("EXTRA_CATEGORY") as Category

        // The adapter starts with an empty product list and receives this activity as its
        // listener.
        productsAdapter = EditCategoryProductsAdapter(
            category, Collections.emptyList(), this
        )
        val layout = LinearLayoutManager(this)
        layout.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layout
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = productsAdapter
    }

    /**
     * Runs on every start, not only on creation, so returning to the screen shows progress and
     * loads the products again.
     */
    override fun onStart() {
        super.onStart()
        showProgressLayout()
        presenter.catalogModel.loadProducts(presenter.scope, EditCategoryProductsHandler(presenter, 0))
    }

    override fun onBackPressed() {
        if (selectionChanged) {
            val result = Intent()

            // Walks the products by index and reads selectedItems with false as the default, so
            // indexes that were never marked count as unselected. For example, products A, B and C
            // with 0 and 2 marked give the ids [A.id, C.id], in list order.
            var i = 0
            val selectedProducts = mutableListOf<Product>()
            while (i < productsAdapter.products.size) {
                if (productsAdapter.selectedItems[i, false]) {
                    selectedProducts.add(productsAdapter.products[i])
                }
                i++
            }
            val productsIds = ArrayList<String>(selectedProducts.size)
            selectedProducts.forEach {
                productsIds.add(it.id)
            }
            // The key for this extra is not fixed here; it is whatever string the caller passed
            // under "EXTRA_SELECTED_PRODUCTS_KEY".
            result.putExtra(
                intent.getStringExtra("EXTRA_SELECTED_PRODUCTS_KEY"),
                productsIds
            )

            // The result is set before super.onBackPressed so that it is in place when the
            // activity finishes.
            setResult(RESULT_OK, result)
        } else {
            setResult(RESULT_CANCELED)
        }
        super.onBackPressed()
        // Called after the back handling to replace the default exit animation with a fast
        // slide-down.
        overridePendingTransition(R.anim.do_not_move, R.anim.slide_out_down_fast)
    }

    override fun getMvpView(): MvpView {
        return this
    }
}
