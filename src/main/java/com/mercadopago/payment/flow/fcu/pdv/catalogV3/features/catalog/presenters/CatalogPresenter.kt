/*
 * Presents a paged product and category catalog and a shopping cart to a CatalogView, which at
 * runtime must be a CatalogFragment because most view calls cast to it. Attaching the view wires
 * LiveData triggers through switchMap, runs a full refresh, then fires the catalog trigger. A
 * refresh shows loading, sets the create-product button from a stored flag, requests the catalog
 * diff, loads stored sizes, and fetches the next page of categories and then of products. Paging
 * state lives in the offset, total and page counters, which each fetch advances before calling the
 * repository. Selecting a product either opens a variant chooser or adds the product straight to
 * the cart.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.presenters

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.quanerex.android.andesui.floatingactionbutton.behavior.AndesFloatingActionButtonBehavior
import com.mercadopago.android.isp.point.commons.features.new_payment.repository.CalculatorCatalogRepository
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.ViewResultMapper
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.CatalogRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.DataResult2
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.fragments.CatalogFragment
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.views.CatalogView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.activities.SelectProductVariantActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CatalogPresenter(lifecycleOwner: LifecycleOwner,
                       val iCatalogRepository: CatalogRepository,
                       cart: Cart): MvpPointPresenter<CatalogView>(lifecycleOwner) {
    /**
     * Offset of the next product page sent to the repository. updatePagination moves it in steps
     * of 50.
     */
    var productOffset = INITIAL_OFFSET
    var categoryOffset = INITIAL_OFFSET
    /**
     * Compared with the offset to decide whether another page exists. While it stays at 0, the
     * offset never moves.
     */
    var productsTotal = INITIAL_OFFSET
    var categoriesTotal = INITIAL_OFFSET
    /**
     * Counts product fetches. The first fetch leaves the offset at 0 because this counter is still
     * 0.
     */
    var productPages = INITIAL_OFFSET
    var categoryPages = INITIAL_OFFSET
    /**
     * The presenter keeps its own copy, so products added here go into the copy, not into the
     * instance passed in. updateCart replaces it outright.
     */
    var cart: Cart = cart.copy()
    /**
     * The posted value is always null. Each post only makes the switchMap set up in
     * observeTriggers run again.
     */
    val catalogTrigger = MutableLiveData<Any?>()
    val productsTrigger = MutableLiveData<Any?>()
    val updateTrigger = MutableLiveData<Any?>()

    companion object {
        const val INITIAL_OFFSET = 0
    }

    fun getCatalog(isProduct: Boolean) {
        scope.launch {
            if (isProduct)
                retrieveCatalogProducts()
            else
                retrieveCatalogCategories()
        }
    }


    // Pages hold 50 items; the offset only advances after the first page was requested
    fun updatePagination(offset: Int, total: Int, isProduct: Boolean) {
        if (isProduct) {
            // Example with a total of 120: the first call keeps offset 0. The second sees
            // 0+1+50=51<120 and moves to 50. The third sees 101<120 and moves to 100. The fourth
            // sees 151, which is not below 120, so the offset stays 100 and that page is requested
            // again.
            if (offset + 1 + 50 < total && productPages != 0)
                productOffset += 50

            productPages++
            return
        }

        if (offset + 1 + 50 < total && categoryPages != 0)
            categoryOffset += 50

        categoryPages++
    }

    suspend fun retrieveCatalogCategories() {
        // Pagination is updated before the request, so the call uses the freshly advanced offset.
        updatePagination(categoryOffset, categoriesTotal, false)
        val result = iCatalogRepository.getAllCategories(50, categoryOffset)

        awaitForView(result, CatalogPresenterAction(this, 0))
    }

    suspend fun retrieveCatalogProducts() {
        updatePagination(productOffset, productsTotal, true)
        val result = iCatalogRepository.getAllProducts(50, productOffset)

        awaitForView(result, CatalogPresenterAction(this, 3))
    }

    fun loadCategoriesSize() {
        // Requires the repository to be a CalculatorCatalogRepository backed by
        // LastAmountRepositoryImpl and PreferencesDataSourceImpl. With any other type, these casts
        // throw ClassCastException.
        val repository = iCatalogRepository as CalculatorCatalogRepository
        // The stored count is wrapped as a success, so this path never reports a failure. A
        // missing key yields 0.
        val result: DataResult2<Int> = DataResult2.Success(
            ((repository.lastAmountRepository as LastAmountRepositoryImpl).preferencesDataSource as PreferencesDataSourceImpl)
                .getInt("categories_size", 0)
        )

        awaitForView(result, CatalogPresenterAction(this, 7))
    }

    fun loadProductsSize() {
        val repository = iCatalogRepository as CalculatorCatalogRepository
        val result: DataResult2<Int> = DataResult2.Success(
            ((repository.lastAmountRepository as LastAmountRepositoryImpl).preferencesDataSource as PreferencesDataSourceImpl)
                .getInt("products_size", 0)
        )
        awaitForView(result, CatalogPresenterAction(this, 4))
    }

    fun selectProduct(product: Product) {
        scope.launch {
            // Two or more variants open the chooser. Products whose variants are null, empty or a
            // single entry go straight to the cart.
            if (!product.variants.isNullOrEmpty() && product.variants?.size != 1) {
                view?.let {
                    val fragment = it as CatalogFragment
                    val context = fragment.requireContext()
                    val intent = Intent(fragment.context, SelectProductVariantActivity::class.java)
                        .setPackage(context.packageName)
                        .putExtra("INTERNAL", true)
                    intent.putExtra("selected_product_catalog", product)
                    intent.putExtra("cart", (fragment.presenter as CatalogPresenter).cart)
                    // 102: request code for choosing a variant of the selected product
                    fragment.startActivityForResult(intent, 102)
                    fragment.activity?.overridePendingTransition(
                        AnimResources.slide_in_up_fast, AnimResources.hold
                    )
                }
            } else {
                cart.addProductCartWithoutSelectVariant(product)

                // The view hears about the cart only after the product was added, and only while a
                // view is attached.
                view?.let {
                    (it as CatalogFragment).notifyCartUpdated(cart)
                }
            }
        }
    }

    fun observeTriggers() {
        observe(
            Transformations.switchMap(
                catalogTrigger, CatalogPresenterAction(this, 5)
            ), CatalogPresenterAction(this, 1)
        )
        observe(
            Transformations.switchMap(
                productsTrigger, CatalogPresenterAction(this, 6)
            ), CatalogPresenterAction(this, 2)
        )
    }

    override fun attachView(view: CatalogView) {
        // Triggers are observed before the refresh and the first post, so the initial emission
        // reaches the observers.
        super.attachView(view)
        observeTriggers()
        updateCatalog()
        catalogTrigger.postValue(null)
    }

    fun updateCart(mCart: Cart) {
        // The cart is replaced at once; only the view notification waits for the coroutine.
        this.cart = mCart
        scope.launch {
            view?.let {
                (it as CatalogFragment).notifyCartUpdated(mCart)
            }
        }
    }

    fun updateCatalog() {
        scope.launch {
            view?.let {
                (it as CatalogFragment).showLoading()
            }

            view?.let {
                // The button is shown when the flag was never stored.
                val showFab = ((catalogRepository as LastAmountRepositoryImpl).preferencesDataSource as PreferencesDataSourceImpl)
                    .getBoolean("show_fab_catalog", true)
                if (showFab)
                    (it as CatalogFragment).catalogView.fabCreateCatalogProduct.visibility = View.VISIBLE
                else
                    (it as CatalogFragment).catalogView.fabCreateCatalogProduct.visibility = View.GONE
            }
            // These steps run in order inside one coroutine: the diff first, then stored sizes,
            // then one page of categories and one of products.
            awaitForView(iCatalogRepository.catalogDiff(), ViewResultMapper(7))
            loadProductsSize()
            loadCategoriesSize()
            retrieveCatalogCategories()
            retrieveCatalogProducts()

            // A child coroutine, so the 4000 ms wait does not hold up the rest. It collapses the
            // button only if a view is still attached by then.
            scope.launch {
                delay(4000)
                view?.let {
                    (it as CatalogFragment).catalogView.fabCreateCatalogProduct.behavior = AndesFloatingActionButtonBehavior.COLLAPSED
                }
            }
        }
    }

    fun checkCatalogUpdates() {
        scope.launch {
            // Nothing happens when the catalog is not updated. Otherwise it repeats the refresh
            // and trigger post done on attach.
            val isUpdated = iCatalogRepository.isCatalogUpdated()

            if (isUpdated) {
                updateCatalog()
                catalogTrigger.postValue(null)
            }
        }
    }
}
