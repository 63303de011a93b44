/*
 * View model for the recommended product screen, reading category, promotion, recommendation flag
 * and cellphone details from the CellphoneRechargeSession singleton on each call. Only the
 * recommended product list is cached: loadProducts fetches it once per instance and passes the
 * same list to productsData on every call. createAdapter chooses between two recommended adapters.
 * The activity builds instances through Factory, since the constructor is package-private.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.recommendedproduct;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.quanerex.android.singleplayer.cellphonerecharge.adapters.ProductAdapter;
import com.quanerex.android.singleplayer.cellphonerecharge.adapters.RecommendedAmountsAdapter;
import com.quanerex.android.singleplayer.cellphonerecharge.adapters.RecommendedProductAdapter;
import com.quanerex.android.singleplayer.cellphonerecharge.navigation.RecommendedProductNavigation;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Product;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Promotion;
import com.quanerex.android.singleplayer.cellphonerecharge.listeners.CategoryCallback;
import com.quanerex.android.singleplayer.cellphonerecharge.models.CellphoneRechargeSession;
import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.Category;
import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.CellphoneDetails;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout.AbstractCheckoutViewModel;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.service.CellphoneRechargeCheckoutService;

import java.lang.ref.WeakReference;
import java.util.List;

public final class RecommendedProductViewModel extends AbstractCheckoutViewModel {
    /**
     * This is null until the first loadProducts, and stays null after it if the session had no
     * list, in which case the next call reads the session again.
     */
    private List<Product> recommendedProducts;
    private final MutableLiveData<List<Product>> productsData;

    RecommendedProductViewModel(final WeakReference<Context> context,
            final CellphoneRechargeCheckoutService checkoutService) {
        super(context, checkoutService);
        productsData = new MutableLiveData<>();
    }

    LiveData<List<Product>> getProductsLiveData() {
        return productsData;
    }

    void loadProducts() {
        if (recommendedProducts == null) {
            // Once set, the list is reused, so later changes to the session's recommended products
            // do not reach this instance.
            recommendedProducts = CellphoneRechargeSession.getInstance().getRecommendedProducts();
        }
        productsData.a(recommendedProducts);
    }

    Category getCategory() {
        return CellphoneRechargeSession.getInstance().getCategory();
    }

    Promotion getPromotion() {
        return CellphoneRechargeSession.getInstance().getPromotion();
    }

    boolean isRecommendationActive() {
        return CellphoneRechargeSession.getInstance().isRecommendationActive();
    }

    String getCategoryLabel() {
        final Category category = CellphoneRechargeSession.getInstance().getCategory();
        // A missing category yields an empty label rather than null.
        return category == null ? "" : category.label;
    }

    CellphoneDetails getCellphoneDetails() {
        return CellphoneRechargeSession.getInstance().getCellphoneDetails();
    }

    ProductAdapter createAdapter(
            final RecommendedProductNavigation.NavigationListener navListener,
            final CategoryCallback<Product> callback) {
        Category category = CellphoneRechargeSession.getInstance().getCategory();
        // showAmountsOnly selects RecommendedAmountsAdapter, while a null category or an unset
        // flag gives RecommendedProductAdapter. Both adapters receive the callback and the
        // navigation listener.
        if (category != null && category.showAmountsOnly) {
            return new RecommendedAmountsAdapter(callback, navListener);
        }
        return new RecommendedProductAdapter(callback, navListener);
    }

    public static class Factory implements com.quanerex.android.singleplayer.cellphonerecharge.common.mvvm.ViewModelFactory<RecommendedProductViewModel> {

        private final WeakReference<Context> context;
        private final CellphoneRechargeCheckoutService checkoutService;

        /**
         * Package-private, like the view model constructor, so only this package can create it.
         */
        Factory(final WeakReference<Context> context,
                final CellphoneRechargeCheckoutService checkoutService) {
            this.context = context;
            this.checkoutService = checkoutService;
        }

        @Override
        public <T extends ViewModel> T create(final Class<T> modelClass) {
            // modelClass is not consulted. Each call builds a new instance from the captured
            // context and service, cast unchecked to T.
            return (T) new RecommendedProductViewModel(context, checkoutService);
        }

        @Override
        public Class<RecommendedProductViewModel> getViewModelClass() {
            return RecommendedProductViewModel.class;
        }
    }
}
