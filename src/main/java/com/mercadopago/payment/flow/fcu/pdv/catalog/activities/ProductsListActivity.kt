/*
 * Shows the catalog's product list, switching between an empty state and a RecyclerView of
 * products whose rows and search box report back to this activity. Tapping a row remembers its
 * position and opens EditProductActivity with request code 2. The result then updates, adds or
 * removes the product in the presenter's model, and the list is redrawn from that model. Views are
 * looked up once in onCreate, so every lateinit field and the adapter are usable only after that
 * call.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.D4
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.FocusChangeListener
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.common.BackListenerEditText
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductClickListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductListAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductsListModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ProductsListPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogLoadingView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR

class ProductsListActivity :
    PointMvpAbstractActivity<CatalogLoadingView, ProductsListPresenter>(), CatalogLoadingView, ProductClickListener {

    lateinit var productsAdapter: ProductListAdapter

    lateinit var productsLayout: View
    lateinit var emptyLayout: View
    lateinit var buttonsContainer: View
    lateinit var cardContainer: View
    lateinit var searchContainer: View
    lateinit var searchEditText: BackListenerEditText
    lateinit var closeSearchIcon: View
    lateinit var goToPaymentButton: View
    /**
     * Row index of the last tapped product. When request 2 returns, onActivityResult replaces the
     * model entry at this index, so the model must still have the same order at that point.
     */
    var selectedPosition: Int = INITIAL_POSITION

    fun showEmptyState() {
        showRegularLayout()
        emptyLayout.visibility = View.VISIBLE
        productsLayout.visibility = View.GONE
        goToPaymentButton.visibility = View.GONE
        // Only tablet landscape layouts hide the button and card containers; on other layouts they
        // keep whatever visibility they had.
        if (resources.getBoolean(BoolResources.isTabletLandscape)) {
            buttonsContainer.visibility = View.GONE
            cardContainer.visibility = View.GONE
        }
    }

    fun showProducts(products: List<Product>) {
        showRegularLayout()
        emptyLayout.visibility = View.GONE
        productsLayout.visibility = View.VISIBLE
        // The full list and the filtered list get the same reference, so any search filter shown
        // before is dropped and the whole list is displayed.
        productsAdapter.products = products
        productsAdapter.filteredProducts = products
        productsAdapter.notifyDataSetChanged()
        if (resources.getBoolean(BoolResources.isTabletLandscape)) {
            buttonsContainer.visibility = View.VISIBLE
            cardContainer.visibility = View.VISIBLE
        }
    }

    override fun onProductClick(position: Int, product: Product) {
        selectedPosition = position
        (presenter.view as ProductsListActivity?)?.run {
            Intent(this, EditProductActivity::class.java)
                .apply { putExtra("EXTRA_PRODUCT", product) }
                .also { startActivityForResult(it, 2) }
        }
    }

    override fun getLayoutResourceId(): Int = LayoutRes.point_activity_products_list

    override fun getMvpView(): MvpView = this

    override fun createPresenter(): MvpPresenter =
        ProductsListPresenter(D4.a(this, ProductsListModel::class.java) as ProductsListModel)

    override fun getScreenName(): String = "CATALOG_ABM/PRODUCT_LIST"

    /**
     * The shield is shown when the operator has no collaborator permission for the catalogue.
     */
    override fun showShield(): Boolean = !OperatorPermissions.hasAnyCollaboratorPermission("catalogue")

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A successful result must carry data, and request codes other than 1 and 2 are ignored.
        // For example, after tapping row 3, code 2 replaces model item 3 with the returned
        // product, while code 1 appends it.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val product: Product? = intent.getParcelableExtra("EXTRA_PRODUCT")
            when (requestCode) {
                2 -> {
                    presenter.model.updateProductAt(selectedPosition, product!!)
                    showProducts(presenter.model.productsList)
                }
                1 -> {
                    presenter.model.addProduct(product!!)
                    showProducts(presenter.model.productsList)
                }
            }
        }
        // 101: the returned product was deleted
        if (resultCode == 101 && intent != null) {
            // RESULT_OK is -1, so this branch and the one above never both run. The returned
            // product is removed from the model, and the screen falls back to the empty state once
            // no products are left.
            val product: Product = intent.getParcelableExtra("EXTRA_PRODUCT")!!
            presenter.model.removeProduct(product)

            if (presenter.model.productsList.isEmpty()) {
                showEmptyState()
            } else {
                showProducts(presenter.model.productsList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so the adapter's apply block below can hand over the activity, since inside that
        // block this refers to the adapter.
        val _this = this
        val createProductView: View = findViewById(FcuViewIds.point_products_list_create_product_button)
        val createProductEmptyView: View =
            findViewById(FcuViewIds.point_products_list_empty_create_product_button)
        val productsRecyclerView: RecyclerView = findViewById(FcuViewIds.point_catalog_products_recycler)
        productsLayout = findViewById(FcuViewIds.point_catalog_products_layout)
        emptyLayout = findViewById(FcuViewIds.point_products_list_empty_layout)
        cardContainer = findViewById(FcuViewIds.point_product_list_card_container)
        closeSearchIcon = findViewById(FcuViewIds.point_catalog_products_close_search_icon)
        goToPaymentButton = findViewById(FcuViewIds.point_products_list_go_to_payment_button)
        searchContainer = findViewById(FcuViewIds.point_catalog_products_search_container)
        searchEditText = findViewById(FcuViewIds.point_catalog_products_search_edit_text)
        buttonsContainer = findViewById(FcuViewIds.point_products_list_buttons_container)

        val emptyImage: ImageView =
            findViewById(FcuViewIds.point_products_list_empty_products_image)

        emptyImage.loadImageByNameFromODR("mpp_catalog_empty_products")

        searchEditText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        productsAdapter = ProductListAdapter(ArrayList()).apply { activity = _this }
        productsRecyclerView.layoutManager = LinearLayoutManager(_this, LinearLayoutManager.VERTICAL, false)
        productsRecyclerView.adapter = productsAdapter
        searchEditText.onFocusChangeListener = FocusChangeListener(this, 7)
        // All four views share one listener class, told apart by the integer passed along with the
        // activity.
        closeSearchIcon.setOnClickListener(ProductsListClickListener(this, 0))
        createProductView.setOnClickListener(ProductsListClickListener(this, 1))
        createProductEmptyView.setOnClickListener(ProductsListClickListener(this, 2))
        goToPaymentButton.setOnClickListener(ProductsListClickListener(this, 3))

        // The search watcher is attached last, once the adapter exists, so it sees every later
        // text change, including the one made by clearSearch.
        searchEditText.addTextChangedListener(ProductSearchWatcher(this))
    }

    fun clearSearch() {
        this.hideKeyBoard(searchEditText)
        // Emptying the text notifies the search watcher like any other edit.
        searchEditText.setText("")
        buttonsContainer.visibility = View.VISIBLE
        closeSearchIcon.visibility = View.INVISIBLE
        // Moving focus to the container takes it away from the search field.
        searchContainer.requestFocus()
    }

    companion object {
        const val INITIAL_POSITION: Int = 0
    }
}
