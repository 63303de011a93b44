/*
 * View model for paged lists that hands paging to a PageLoader built by the subclass. The first
 * loader is built with no paging at construction; when the first page arrives, a new loader is
 * built from its Paging and the previous loader. The loading state, next-page requests and the
 * more-pages check all use whichever loader is current. Any in-flight call is cancelled when the
 * view model is cleared.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm;

import androidx.lifecycle.LiveData;

import com.quanerex.android.singleplayer.billpayments.common.dto.Paging;
import com.quanerex.android.singleplayer.billpayments.common.ui.PageLoader;
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer;

import retrofit2.Call;

public abstract class PagingListViewModel<T extends PageLoader.PagedResponse> extends BaseViewModel {

    private PageLoader pageLoader;

    public PagingListViewModel(ElapsedTimer viewTimeMeasure) {
        super(viewTimeMeasure);
        // buildPageLoader is called from this constructor, before any subclass fields are
        // initialised, so an override must not rely on them.
        pageLoader = buildPageLoader(null, null);
    }

    public abstract PageLoader buildPageLoader(Paging paging, PageLoader pageLoader);

    public LiveData getLoadingState() {
        return pageLoader.loadingState;
    }

    public boolean hasMorePages() {
        // False until a Paging is attached, that is, before onFirstPageReceived or while the
        // loader has none.
        return pageLoader.paging != null && pageLoader.paging.hasMorePages();
    }

    public void onFirstPageReceived(Paging paging) {
        pageLoader = buildPageLoader(paging, pageLoader);
    }

    public void loadNextPage() {
        pageLoader.loadNextPage();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        PageLoader pageLoader = this.pageLoader;
        Call call = pageLoader.call;
        if (call != null) {
            call.cancel();
            // The field is cleared after cancelling, so the loader no longer refers to the
            // cancelled call.
            pageLoader.call = null;
        }
    }
}
