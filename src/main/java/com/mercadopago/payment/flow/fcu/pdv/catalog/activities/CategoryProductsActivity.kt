/*
 * Lists the products of one category, which the presenter receives from the EXTRA_CATEGORY intent
 * extra, together with a search field, an empty-state layout and buttons to edit the category or
 * create a product. Tapping a product stores its position in the presenter and opens
 * EditProductActivity with request code 123. onActivityResult then patches presenter.products and
 * the adapter from the returned product. Category changes become this activity's result through
 * finishWithResult, with 112 for an edited category and 111 for a deleted one. These codes match
 * the ones CategoriesListActivity handles, and finishWithResult only sets the result, so each
 * caller decides whether to finish.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.D4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.FocusChangeListener
import com.mercadopago.android.px.internal.callbacks.AdapterCallback
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.common.BackListenerEditText
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductClickListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductFilter
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductListAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditCategoryProductsModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CategoryProductsPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogCheckoutView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

class CategoryProductsActivity : PointMvpAbstractActivity<CatalogCheckoutView, CategoryProductsPresenter>(), CatalogCheckoutView,
    ProductClickListener {

    /**
     * cardContainer, emptyLayout and buttonsContainer are switched to show the list once a product
     * is added through request code 2.
     */
    lateinit var cardContainer: View
    lateinit var emptyLayout: View
    lateinit var searchContainer: View
    lateinit var searchEditText: BackListenerEditText
    lateinit var buttonsContainer: View
    lateinit var adapter: ProductListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardContainer = findViewById(FcuViewIds.category_products_card_container)
        emptyLayout = findViewById(FcuViewIds.empty_category_products_layout)
        searchContainer = findViewById(FcuViewIds.point_catalog_products_search_container)
        searchEditText = findViewById(FcuViewIds.point_catalog_products_search_edit_text)
        buttonsContainer = findViewById(FcuViewIds.category_products_buttons_container)

        val recyclerView = findViewById<RecyclerView>(FcuViewIds.point_catalog_products_recycler)
        val closeSearchIcon = findViewById<View>(FcuViewIds.point_catalog_products_close_search_icon)
        val editCategoryButton = findViewById<AndesButton>(FcuViewIds.category_products_edit_category_button)
        val createProductButton = findViewById<AndesButton>(FcuViewIds.category_products_create_product_button)
        val editCategoryButtonEmpty = findViewById<AndesButton>(FcuViewIds.empty_category_products_edit_category_button)
        val createProductButtonEmpty = findViewById<AndesButton>(FcuViewIds.empty_category_products_create_product_button)
        findViewById<ImageView>(FcuViewIds.empty_category_products_image).loadImageByNameFromODR("mpp_catalog_box")

        searchEditText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // Starts empty; a request code 2 result later points both products and filteredProducts at
        // presenter.products.
        adapter = ProductListAdapter(ArrayList())
        // Set to this activity, the ProductClickListener whose onProductClick opens the product
        // editor.
        adapter.host = this
        adapter.showCategory = false
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        searchEditText.onFocusChangeListener = FocusChangeListener(this, 6)
        searchEditText.setBackListener(AdapterCallback(this, 13))
        closeSearchIcon.setOnClickListener(CategoryProductsClickListener(this, 0))
        editCategoryButton.setOnClickListener(CategoryProductsClickListener(this, 1))
        editCategoryButtonEmpty.setOnClickListener(CategoryProductsClickListener(this, 2))
        createProductButton.setOnClickListener(CategoryProductsClickListener(this, 3))
        createProductButtonEmpty.setOnClickListener(CategoryProductsClickListener(this, 4))
        searchEditText.addTextChangedListener(SearchTextWatcher(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // && binds tighter than ||, so RESULT_OK needs non-null data while 111 and 101 pass even
        // with null data; any other result code is ignored.
        if (resultCode == Activity.RESULT_OK && data != null || resultCode == 111 || resultCode == 101) {
            // A deleted category is checked before the request code, so it is forwarded with 111
            // and this screen closes, whichever child screen reported it.
            if (resultCode == 111) {
                val deletedCategory = data!!.getParcelableExtra<Category>("EXTRA_PRODUCT_CATEGORY")
                finishWithResult(deletedCategory, 111)
                finish()
                return
            }
            when (requestCode) {
                // Request code 1: the edited category goes back with 112 and this screen closes.
                1 -> {
                    val editedCategory = data!!.getParcelableExtra<Category>("EXTRA_PRODUCT_CATEGORY")
                    finishWithResult(editedCategory, 112)
                    finish()
                }
                123 -> {
                    // Result 101 from the product editor removes the product through the presenter
                    // and reports the category with 112, but the screen stays open.
                    if (resultCode == 101) {
                        presenter.removeProductAt()
                        adapter.notifyDataSetChanged()
                        finishWithResult(presenter.categoryOrEmpty, 112)
                        return
                    }
                    val editedProduct = data?.getParcelableExtra<Product>("EXTRA_PRODUCT")
                    if (editedProduct != null) {
                        with(presenter) {
                            // When the editor moved the product to another category (ids differ),
                            // it leaves this list; otherwise it replaces the entry at productIndex
                            // stored by onProductClick. Example: after tapping row 2 and keeping
                            // the category, products[2] becomes the edited product.
                            if (editedProduct.category?.id != category?.id) {
                                removeProductAt()
                            } else {
                                products[productIndex] = editedProduct
                            }
                        }
                        adapter.notifyDataSetChanged()
                        // Sets RESULT_OK with no data as this screen's result.
                        setResult(Activity.RESULT_OK)
                    }
                }
                2 -> {
                    val newProduct = data!!.getParcelableExtra<Product>("EXTRA_PRODUCT")
                    if (newProduct != null) {
                        with(presenter) {
                            // Appends the product. Its id is added to the category's productIds as
                            // a Long, and productsQuantity becomes the new size, e.g. 3 ids plus
                            // one gives 4. A null productIds leaves both unchanged, and a null id
                            // still resets the count to the current size.
                            products.add(newProduct)
                            category?.run {
                                productIds?.let { ids ->
                                    newProduct.id?.let { id ->
                                        ids.add(id.toLong())
                                    }
                                    productsQuantity = ids.size
                                }
                            }
                        }
                        // Both lists point at presenter.products, so any active search filter is
                        // dropped.
                        adapter.products = presenter.products
                        adapter.filteredProducts = presenter.products
                        adapter.notifyDataSetChanged()
                        cardContainer.visibility = View.VISIBLE
                        emptyLayout.visibility = View.GONE
                        buttonsContainer.visibility = View.VISIBLE
                    }
                    // Runs even when no product came back, reporting the presenter's
                    // categoryOrEmpty with 112 while the screen stays open.
                    finishWithResult(presenter.categoryOrEmpty, 112)
                }
            }
        }
    }

    override fun onProductClick(position: Int, product: Product) {
        with(presenter) {
            // Stored so that a 123 result can write the edited product back at this position.
            productIndex = position
            // The product carries this screen's category into the editor; the 123 branch compares
            // against it to detect a move.
            product.category = category
            val mvpView = view
            if (mvpView != null) {
                // presenter.view is this activity because getMvpView returns this; with no view
                // attached, nothing is launched.
                val activity: ComponentActivity = mvpView as CategoryProductsActivity
                val editIntent = Intent(activity, EditProductActivity::class.java)
                editIntent.putExtra("EXTRA_PRODUCT", product)
                activity.startActivityForResult(editIntent, 123)
            }
        }
    }

    /**
     * Puts the category under EXTRA_PRODUCT_CATEGORY and sets the result code but does not finish,
     * so callers add finish() where the screen must close.
     */
    fun finishWithResult(modifiedCategory: Category?, result: Int) {
        val data = Intent()
        data.putExtra("EXTRA_PRODUCT_CATEGORY", modifiedCategory)
        setResult(result, data)
    }

    fun clearSearch() {
        hideKeyBoard(searchEditText)
        // Filtering with an empty string restores the full list.
        ProductFilter(adapter).filter("")
        buttonsContainer.visibility = View.VISIBLE
        // Focus moves to the container so the search field no longer holds it.
        searchContainer.requestFocus()
    }

    override fun createPresenter(): MvpPresenter<*> {
        // The category comes from the EXTRA_CATEGORY intent extra and is null when that extra is
        // missing; the model comes from D4.a, cast to EditCategoryProductsModel.
        return CategoryProductsPresenter(
            D4.a(this, EditCategoryProductsModel::class.java) as EditCategoryProductsModel,
            intent.getParcelableExtra<Category>("EXTRA_CATEGORY"),
            ErrorTracker()
        )
    }

    override fun getMvpView(): MvpView {
        return this
    }

    override fun getLayoutResourceId(): Int {
        return LayoutRes.point_activity_category_products
    }

    override fun getScreenName(): String {
        return "CATALOG_ABM/CATEGORY_PRODUCTS"
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
