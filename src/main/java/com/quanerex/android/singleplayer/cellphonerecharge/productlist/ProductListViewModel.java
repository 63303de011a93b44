/*
 * View model for the product list screen, adding a products live data to the checkout behaviour it
 * inherits. loadProducts shows loading and then passes the session's current product list on to
 * that holder on every call, without caching. createAdapter and getCategory also read the
 * CellphoneRechargeSession singleton each time, so they reflect its state at the moment they are
 * called.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.productlist;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.quanerex.android.singleplayer.cellphonerecharge.adapters.AmountsOnlyAdapter;
import com.quanerex.android.singleplayer.cellphonerecharge.adapters.ProductAdapter;
import com.quanerex.android.singleplayer.cellphonerecharge.adapters.ProductListAdapter;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Product;
import com.quanerex.android.singleplayer.cellphonerecharge.listeners.CategoryCallback;
import com.quanerex.android.singleplayer.cellphonerecharge.models.CellphoneRechargeSession;
import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.Category;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout.AbstractCheckoutViewModel;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.service.CellphoneRechargeCheckoutService;

import java.lang.ref.WeakReference;
import java.util.List;

public class ProductListViewModel extends AbstractCheckoutViewModel {
    private final MutableLiveData<List<Product>> products;

    public ProductListViewModel(WeakReference<Context> context, CellphoneRechargeCheckoutService checkoutService) {
        super(context, checkoutService);
        products = new MutableLiveData<>();
    }

    public LiveData<List<Product>> getProductsLiveData() {
        return products;
    }

    public void loadProducts() {
        showLoading();
        final CellphoneRechargeSession session = CellphoneRechargeSession.getInstance();
        products.a(session.getProducts());
    }

    ProductAdapter createAdapter(CategoryCallback<Product> callback) {
        CellphoneRechargeSession session = CellphoneRechargeSession.getInstance();
        Category category = session.getCategory();
        // A category flagged showAmountsOnly gets AmountsOnlyAdapter, while a null category or an
        // unset flag falls through to ProductListAdapter.
        if (category != null && category.showAmountsOnly) {
            return new AmountsOnlyAdapter(callback);
        }
        return new ProductListAdapter(callback);
    }

    Category getCategory() {
        return CellphoneRechargeSession.getInstance().getCategory();
    }

    /**
     * Builds the view model from the weak application context and the checkout service captured at
     * construction.
     */
    public static class Factory implements com.quanerex.android.singleplayer.cellphonerecharge.common.mvvm.ViewModelFactory<ProductListViewModel> {

        private final WeakReference<Context> context;
        private final CellphoneRechargeCheckoutService checkoutService;

        public Factory(WeakReference<Context> context, CellphoneRechargeCheckoutService checkoutService) {
            this.context = context;
            this.checkoutService = checkoutService;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is not consulted, so every call yields a new ProductListViewModel, and
            // the cast to T is unchecked.
            return (T) new ProductListViewModel(context, checkoutService);
        }

        @Override
        public Class<ProductListViewModel> getViewModelClass() {
            return ProductListViewModel.class;
        }
    }
}
