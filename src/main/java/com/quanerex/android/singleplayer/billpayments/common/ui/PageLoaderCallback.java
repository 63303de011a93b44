/*
 * Finishes one page request for a PageLoader. On success it stores the response's paging on the
 * loader and passes the response to it. On either outcome it clears the loader's loading flag and
 * posts false to loadingState.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.singleplayer.billpayments.common.dto.Paging;
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback;
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse;
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class PageLoaderCallback extends ApiCallback {

    public final PageLoader loader;

    public PageLoaderCallback(PageLoader pageLoader, TrackingInfo trackingInfo) {
        super(trackingInfo);
        loader = pageLoader;
    }

    @Override
    public final void handleSuccess(Call call, Response response) {

        // The body must implement PageLoader.PagedResponse; a null body or another type throws
        // here, before the loading flags are reset.
        Paging paging = ((PageLoader.PagedResponse) response.body()).getPaging();

        PageLoader pageLoader = loader;
        // paging is assigned before handleResponse runs, so the loader already holds the new
        // paging while it handles the response.
        pageLoader.paging = paging;

        loader.handleResponse(response);

        loader.loading = false;
        loader.loadingState.postValue(false);
    }

    @Override
    public final void handleError(ErrorResponse error) {
        PageLoader pageLoader = loader;
        Objects.toString(pageLoader.paging);
        error.getCode();
        Log.error("PageLoader");
        // An error leaves the loader's paging as it was; only the loading flags are reset.
        loader.loading = false;
        loader.loadingState.postValue(false);
    }
}
