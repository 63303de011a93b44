/*
 * Loads product pages for one entity from the product service and publishes them to the picker
 * through LiveData. fetchProducts wraps the request in a command and runs it, keeping the command
 * so retryFetchProducts can run it again. The first page goes through callProduct, which hands the
 * paging data to the base class and posts the screen to screenState. Later pages come from the
 * PageLoader built in buildPageLoader and land in pageState. Network failures and a required-data
 * flow that fails to start both become an error view state.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.productpicker;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.singleplayer.billpayments.common.dto.Paging;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.PagingListViewModel;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2;
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback;
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse;
import com.quanerex.android.singleplayer.billpayments.common.ui.ActionCallback;
import com.quanerex.android.singleplayer.billpayments.common.ui.PageLoader;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowStarter;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenPresenterListener;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenPresenterResult;
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory;
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo;

import java.util.Collections;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

class ProductPickerViewModel extends PagingListViewModel<ProductPickerScreen> implements ScreenPresenterListener {

    private static final String TAG = ProductPickerViewModel.class.getSimpleName();

    private static final String TRACK_NAME_VIEW = "product_picker";

    private final MutableLiveData<ScreenPresenterResult> screenPresenter = new MutableLiveData<>();

    private final MutableLiveData<ProductPickerScreen> screenState = new MutableLiveData<>();

    private final MutableLiveData<ProductPickerScreen> pageState = new MutableLiveData<>();

    private final ProductPickerService service;

    /**
     * Stored by fetchProduct so that buildPageLoader's calls ask for the same entity. Later pages
     * always use the plain product list, even when the first page was fetched by product id.
     */
    private String entityId;

    /**
     * Last fetch command. It stays null until fetchProducts runs; until then retryFetchProducts
     * only logs and reports a custom error.
     */
    private ActionCallback command;

    public ProductPickerViewModel(ProductPickerService service,
        ElapsedTimer timer,
        Tracker analytics) {
        super(timer);
        this.service = service;
        // Each view model instance tags the product_picker view event with a new random id.
        analytics.setViewEvent(
            TrackingEventFactory.viewEvent(UUID.randomUUID().toString(),
                TRACK_NAME_VIEW
            )
        );
    }

    /**
     * Sends the paging data to onFirstPageReceived before publishing the screen. postValue lets
     * this update come from any thread. errorMessage is only used to label the call's
     * TrackingInfo.
     */
    private void callProduct(Call<ProductPickerScreen> call, final String errorMessage) {
        call.enqueue(new ApiCallback<ProductPickerScreen>(new TrackingInfo(errorMessage)) {
            @Override
            public void handleSuccess(Call<ProductPickerScreen> call, Response<ProductPickerScreen> response) {
                final ProductPickerScreen body = response.body();
                onFirstPageReceived(body.getPaging());
                screenState.postValue(body);
            }

            @Override
            public void handleError(ErrorResponse error) {
                setViewStateAsError(error);
            }
        });
    }

    private void fetchProduct(String entityId, String productId) {
        // entityId is set before any request, so page loading built later uses the entity of the
        // most recent first-page fetch.
        this.entityId = entityId;
        setViewStateAsLoading();
        // Without a product id the whole product list of the entity is requested.
        if (productId != null && !productId.isEmpty()) {
            fetchProductById(entityId, productId, 0);
        } else {
            fetchProductsInternal(entityId, 0);
        }
    }

    private void fetchProductById(String entityId, String productId, int offset) {
        // The first page is requested with offset 0 and a null limit.
        callProduct(service.getProductById(entityId, productId, offset, null), "products by id");
    }

    private void fetchProductsInternal(String entityId, int offset) {
        callProduct(service.getProducts(entityId, offset, null), "products");
    }

    /**
     * Each call resets entityId and the loading state, so running the command again repeats the
     * whole first-page fetch.
     */
    void fetchProductsFromCommand(String entityId, String productId) {
        fetchProduct(entityId, productId);
    }

    @Override
    public PageLoader buildPageLoader(Paging paging, PageLoader<ProductPickerScreen> pageLoader) {
        // Further pages always call getProducts with the stored entityId and the loader's offset
        // and limit.
        return new PageLoader<ProductPickerScreen>(paging, pageLoader) {
            @Override
            public Call<ProductPickerScreen> createCall(int offset, int limit) {
                return service.getProducts(entityId, offset, limit);
            }

            @Override
            public void handleResponse(Response<ProductPickerScreen> response) {
                // setValue needs the main thread, unlike the postValue used for the first page.
                pageState.setValue(response.body());
            }
        };
    }

    public void fetchProducts(String id, String productId) {
        // The command is kept so that onRetry in the activity can run the same fetch again through
        // retryFetchProducts.
        command = new FetchProductsCommand(this, id, productId);
        command.execute();
    }

    public LiveData<ProductPickerScreen> getPageState() {
        return pageState;
    }

    public LiveData<ScreenPresenterResult> getScreenPresenter() {
        return screenPresenter;
    }

    public LiveData<ProductPickerScreen> getScreenState() {
        return screenState;
    }

    @Override
    public void onScreenError(@Nullable ErrorResponse errorResponse) {
        // A null error is replaced with a generic ErrorResponse built from simpleName, so the
        // error state always receives a value.
        if (errorResponse == null) {
            errorResponse = new ErrorResponse(simpleName, null, null, null, "00");
        }
        setViewStateAsError(errorResponse);
    }

    @Override
    public void onScreenReady(ScreenPresenterResult result) {
        // Publishes the flow's result to the observer that the activity registered on
        // getScreenPresenter.
        screenPresenter.setValue(result);
    }

    public void retryFetchProducts() {
        if (command == null) {
            Log.error(TAG);
            AppMonitoring.getErrorTracking().addCustomError(new Exception("Can't retry, the command is null and shouldn't"),
                Collections.emptyMap());
        } else {
            command.execute();
        }
    }

    public void startRequiredDataFlow(ProductListItem product) {
        // This view model is passed as the ScreenPresenterListener. The product id and its
        // required data seed the flow.
        final boolean started = FlowStarter.start(this, FlowInitializer.fromProduct(product.getId()), product.getRequiredData(),
            null);
        // When FlowStarter reports that it could not start, the screen shows the same generic
        // error used for a null screen error.
        if (!started) {
            setViewStateAsError(new ErrorResponse(simpleName, null, null, null, "00"));
        }
    }

    /**
     * Both create overloads build a new ProductPickerViewModel from the same service, timer and
     * tracker. They ignore the requested class and any creation extras.
     */
    public static class ProductPickerViewModelFactory implements ViewModelFactory2 {

        public final ProductPickerService service;

        public final Tracker analytics;

        public final ElapsedTimer timer;

        public ProductPickerViewModelFactory(ProductPickerService service, ElapsedTimer timer,
            Tracker analytics) {
            this.service = service;
            this.timer = timer;
            this.analytics = analytics;
        }

        @Override
        public Class getViewModelClass() {
            return ProductPickerViewModel.class;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return (T) create(modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new ProductPickerViewModel(service, timer, analytics);
        }
    }
}
