/*
 * Loads paged results one page at a time. Subclasses build the network call for an offset and
 * limit and consume each response. PageLoaderCallback then stores the new paging, clears the
 * loading flag and posts false to loadingState. A loader created from a previous one shares its
 * loadingState, so existing observers keep receiving updates.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui;

import androidx.lifecycle.MutableLiveData;

import com.quanerex.android.singleplayer.billpayments.common.dto.Paging;

import retrofit2.Call;
import retrofit2.Response;

public abstract class PageLoader {

    public static final int INITIAL_OFFSET = 0;
    public Call call;
    public final MutableLiveData<Boolean> loadingState;
    public boolean loading;
    public Paging paging;

    public PageLoader(Paging paging, PageLoader previousLoader) {
        this.paging = paging;
        loadingState = previousLoader == null ? new MutableLiveData<Boolean>() : previousLoader.loadingState;
    }

    public abstract Call createCall(int offset, int limit);

    public abstract void handleResponse(Response response);

    public final void loadNextPage() {
        // A null paging or a request already in flight makes this a no-op, so repeated triggers
        // issue at most one call at a time.
        if (paging != null && !loading) {
            // The next offset follows the current page: offset 20 with limit 10 requests offset 30
            // and limit 10.
            int offset = paging.getOffset() + paging.getLimit();
            loading = true;
            loadingState.postValue(true);
            call = createCall(offset, paging.getLimit());
            call.enqueue(new PageLoaderCallback(this, null));
        }
    }

    public interface PagedResponse {
        Paging getPaging();
    }
}
