/*
 * Loads and caches the recharge categories for one company and phone, and publishes them through
 * the LiveData that CategoryActivity observes. The first loadCategories call shows loading and
 * requests the categories from the shared CellphoneRechargeSession, and later calls reuse the
 * cached list. When the response holds a single category, it is saved into the session as the
 * selection. The session also serves the cellphone details the activity needs.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.category;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.quanerex.android.singleplayer.cellphonerecharge.common.mvvm.BaseViewModel;
import com.quanerex.android.singleplayer.cellphonerecharge.common.mvvm.ViewModelFactory;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Cellphone;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Company;
import com.quanerex.android.singleplayer.cellphonerecharge.models.CellphoneRechargeSession;
import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.Category;
import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.CellphoneDetails;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class CategoryViewModel extends BaseViewModel {

    private final MutableLiveData<List<Category>> categoriesLiveData = new MutableLiveData<>();
    /**
     * Cache of the last response. It stays null until a response arrives, and a null response
     * leaves it null, so the next loadCategories call requests again.
     */
    private List<Category> categories;

    protected CategoryViewModel() {
    }

    void saveCategory(final Category category) {
        CellphoneRechargeSession.getInstance().setSelectedCategory(category);
    }

    LiveData<List<Category>> getCategories() {
        return categoriesLiveData;
    }

    void loadCategories(final Company company, final Cellphone cellphone) {

        if (categories != null) {
            categoriesLiveData.a(categories);

        } else {

            showLoading();
            // A phone with no agenda sends a null alias.
            String alias = cellphone.agenda == null ? null : cellphone.agenda.alias;

            final Subscriber<List<Category>> subscriber = new Subscriber<List<Category>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(final Throwable e) {
                    // An error shows the error state and leaves the cache null, so a retry
                    // requests again.
                    unsubscribeIfActive();
                    showError();
                }

                @Override
                public void onNext(final List<Category> response) {
                    handleCategories(response);
                }

                // Each callback unsubscribes first, so only the first list or error is handled.
                private void unsubscribeIfActive() {
                    if (!isUnsubscribed()) {
                        unsubscribe();
                    }
                }

                public void handleCategories(final List<Category> response) {
                    unsubscribeIfActive();
                    // single category was found so force that category
                    if (response != null && response.size() == 1) {
                        saveCategory(response.get(0));
                    }

                    categories = response;
                    categoriesLiveData.a(categories);
                }
            };

            // The company id is sent as a string, together with the alias, the number and the area
            // code.
            CellphoneRechargeSession.getInstance()
                .getCategories(String.valueOf(company.id), alias,
                    cellphone.number, cellphone.areaCode)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .b(subscriber);
        }
    }

    CellphoneDetails getCellphoneDetails() {
        return CellphoneRechargeSession.getInstance().getCellphoneDetails();
    }

    public static class Factory implements ViewModelFactory<CategoryViewModel> {

        Factory() {
        }

        @Override
        public <T extends ViewModel> T create(final Class<T> modelClass) {
            // Each call builds a new CategoryViewModel and casts it to the requested type without
            // a check.
            return (T) new CategoryViewModel();
        }

        @Override
        public Class<CategoryViewModel> getViewModelClass() {
            return CategoryViewModel.class;
        }
    }
}
