/*
 * Runs repository calls in the presenter's scope and publishes products through the results and
 * hasResults LiveData. search also updates the view directly when it is a SearchActivity: it sets
 * isLoading and the progress bar around the call and sets hasNextPage from the returned paging.
 * offset is state shared between search calls, since each successful call moves it forward by the
 * page limit so the next call asks for the following page.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.presenters

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.CatalogRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.DataResult
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.activities.SearchActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.views.SearchView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchPresenter(
    lifecycleOwner: LifecycleOwner,
    iCatalogRepository: CatalogRepository
) : MvpPointPresenter<SearchView>(lifecycleOwner) {

    val repository = iCatalogRepository

    /**
     * Both loading recent products and searching replace this value with a new list rather than
     * adding to it.
     */
    val results = MutableLiveData<MutableList<Product>?>()
    val hasResults = MutableLiveData<Boolean>()

    /**
     * Kept as a Long here but narrowed to Int when passed to searchProducts.
     */
    var offset = 0L

    fun loadRecentSearches() {
        scope.launch {
            // The repository read runs on the IO dispatcher, and the LiveData updates below happen
            // after it returns.
            val recentProducts = withContext(Dispatchers.IO) {
                repository.getAllProducts(20, 5)
            }

            // An error result changes neither LiveData.
            if (recentProducts is DataResult.Success) {
                // A null results list makes hasResults null rather than false.
                hasResults.value = recentProducts.data.results?.isNotEmpty(
                )
                results.value =  recentProducts.data.results
            }
        }
    }

    fun saveRecentProduct(productId: Long?) {
        scope.launch {
            repository.saveRecentProduct(productId)

        }
    }

    fun search(searchText: String) {
        (view as? SearchActivity)?.isLoading = true
        (view as? SearchActivity)?.binding?.progressBar?.visibility = View.VISIBLE

        scope.launch {
            val productsCall = async {
                repository.searchProducts(searchText, offset.toInt())
            }

            // On an error, offset stays the same, so the next call asks for the same page again.
            when (val products = productsCall.await()) {
                is DataResult.Success -> {
                    // For example, with offset 0 and a page limit of 20, the next search asks from
                    // offset 20.
                    offset += products.data.paging?.limit!!
                    // Set when the next page would reach the total count
                    (view as? SearchActivity)?.hasNextPage = products.data.paging!!.let {
                        // For example, paging offset 0, limit 20 and total 15 gives 0 + 1 + 20 =
                        // 21 >= 15, so the flag is true; with total 50 it is false.
                        it.offset + 1 + it.limit >= it.total
                    }

                    // Only this page's products are published.
                    results.value = products.data.results
                    (view as? SearchActivity)?.isLoading = false
                    (view as? SearchActivity)?.binding?.progressBar?.visibility = View.GONE
                }
                is DataResult.Error -> {
                    (view as? SearchActivity)?.isLoading = false
                    (view as? SearchActivity)?.binding?.progressBar?.visibility = View.GONE
                }
            }
        }




    }
}
