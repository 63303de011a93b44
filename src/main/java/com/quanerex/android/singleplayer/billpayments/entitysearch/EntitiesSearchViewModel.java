/*
 * Holds the state behind the entity search screen and makes its calls to EntitiesService. It
 * fetches the top entities, requests the first page for a query and supplies later pages through
 * the pager from createPager. It also publishes the clipboard text when it is numeric. Results go
 * out as LiveData, with each search page paired with its query. pageLoader keeps the last loader
 * set by load or search so retry can repeat it, and lastQuery lets the pager ask for further pages
 * of the same text.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.util.Pair;

import com.quanerex.android.singleplayer.billpayments.common.dtos.ListItem;
import com.quanerex.android.singleplayer.billpayments.common.dtos.PageResults;
import com.quanerex.android.singleplayer.billpayments.common.dtos.Paging;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.PagingListViewModel;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2;
import com.quanerex.android.singleplayer.billpayments.common.network.ApiCallback;
import com.quanerex.android.singleplayer.billpayments.common.network.ApiError2;
import com.quanerex.android.singleplayer.billpayments.common.paging.PagingRequest;
import com.quanerex.android.singleplayer.billpayments.common.paging.PagingViewModelBase;
import com.quanerex.android.singleplayer.billpayments.tracking.ScreenEvent;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingContext;
import com.quanerex.android.singleplayer.billpayments.tracking.ViewTimeMeasure;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

class EntitiesSearchViewModel extends PagingListViewModel<PageResults> {

    private final EntitiesService service;
    private final MutableLiveData<Pair<PageResults, String>> resultsLiveData = new MutableLiveData<>();
    /**
     * Set only by load and search, and stays null until one of them runs, which makes retry do
     * nothing before then.
     */
    private PagingRequest pageLoader;
    /**
     * Read by the pager's createPageCall, so later pages always use the text of the latest
     * first-page request.
     */
    private String lastQuery;

    private final MutableLiveData<List<ListItem>> entitiesLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> clipboardTextLiveData = new MutableLiveData<>();
    private final ClipboardManager.OnPrimaryClipChangedListener clipboardListener;
    private final ClipboardManager clipboardManager;
    /**
     * Both in-flight calls are kept so a new request can cancel the one it replaces.
     */
    private Call<PageResults> topEntitiesCall;
    private Call<PageResults> otherEntitiesCall;

    public EntitiesSearchViewModel(final EntitiesService service, final ClipboardManager clipboardManager, final ViewTimeMeasure navigationContext,
                                   final Tracker activityScope) {
        super(navigationContext);
        this.service = service;
        this.clipboardManager = clipboardManager;
        // The listener sits in a field so onCleared can remove the same instance; the null checks
        // cover a missing clipboard service.
        clipboardListener = this::checkClipboard;
        if (clipboardManager != null) {
            clipboardManager.addPrimaryClipChangedListener(clipboardListener);
        }
        // Each view model instance records a "search" tracking context under a fresh random UUID.
        activityScope.track(TrackingContext.create(UUID.randomUUID().toString(), "search"));
    }

    public void load() {
        cancelPendingRequests();
        pageLoader = this::fetchTopEntities;
        pageLoader.execute();
    }

    private void fetchTopEntities() {
        topEntitiesCall = service.getTopEntities();
        topEntitiesCall.enqueue(new ApiCallback<PageResults>(new ScreenEvent("search")) {
            @Override
            protected void onSuccess(final Call<PageResults> call, final Response<PageResults> response) {
                entitiesLiveData.a(response.body().getResults());
            }


            @Override
            protected void onError(final ApiError2 error) {
                showError(error.getErrorType());
            }
        });
    }

    public LiveData<List<ListItem>> getEntities() {
        return entitiesLiveData;
    }

    public LiveData<String> getClipboardText() {
        return clipboardTextLiveData;
    }

    /**
     * A top-entities request still in flight is cancelled so it cannot publish after a search
     * begins. The loader captures query, so retry repeats this exact search.
     */
    public void search(final String query) {
        if (topEntitiesCall != null) {
            topEntitiesCall.cancel();
            topEntitiesCall = null;
        }
        pageLoader = () -> fetchOtherEntities(query);
        pageLoader.execute();
    }

    private void fetchOtherEntities(final String query) {
        // The previous first-page request is cancelled, so with fast typing only the newest query
        // can deliver; the first page is requested at offset "0".
        if (otherEntitiesCall != null) {
            otherEntitiesCall.cancel();
        }
        otherEntitiesCall = service.getOtherEntities(query, String.valueOf(0));
        fetchPage(otherEntitiesCall, query);
    }

    public LiveData<Pair<PageResults, String>> getResults2() {
        return resultsLiveData;
    }

    private void fetchPage(final Call<PageResults> call, final String query) {
        cancelPendingRequests();
        // lastQuery is set before the request goes out, so pages asked for through the pager use
        // this query.
        lastQuery = query;
        call.enqueue(new ApiCallback<PageResults>(new ScreenEvent("search")) {
            @Override
            protected void onSuccess(final Call<PageResults> call, final Response<PageResults> response) {
                // The response's paging goes to the base class, which decides what hasNextPage and
                // loadNextPage do next.
                updatePaging(response.body().getPaging());
                resultsLiveData.a(new Pair<>(response.body(), query));
            }

            @Override
            protected void onError(final ApiError2 error) {
                showError(error.getErrorType());
            }
        });
    }

    @Override
    protected PagingViewModelBase<PageResults> createPager(final Paging paging, final PagingViewModelBase<PageResults> pageLoader) {
        return new PagingViewModelBase<PageResults>(paging, pageLoader) {
            @Override
            protected Call<PageResults> createPageCall(final int offset, final int limit) {
                // The pager's offset is sent as a string together with lastQuery, matching how the
                // first page was requested.
                return service.getOtherEntities(lastQuery, String.valueOf(offset));
            }

            @Override
            protected void onPageLoaded(final Response<PageResults> response) {
                resultsLiveData.a(new Pair<>(response.body(), lastQuery));
            }
        };
    }

    public void retry() {
        if (pageLoader != null) {
            pageLoader.execute();
        }
    }

    /**
     * Publishes the clipboard text when it is purely numeric, so it can be offered as a barcode.
     */
    public void checkClipboard() {
        if (clipboardManager != null) {
            final ClipDescription description = clipboardManager.getPrimaryClipDescription();
            // Only a plain-text clip is read, and only its first item. The text is trimmed before
            // the digits-only match, so " 12345 " publishes "12345", while "12a45", blank text or
            // a clip with no text publishes null.
            if (clipboardManager.hasPrimaryClip()
                    && description != null
                    && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                final ClipData clipData = clipboardManager.getPrimaryClip();
                final CharSequence text = clipData.getItemAt(0).getText();
                final String formattedText = text == null ? null : String.valueOf(text).trim();
                final boolean isNumericText = !TextUtils.isEmpty(formattedText) && formattedText.matches("[0-9]+");
                clipboardTextLiveData.a(isNumericText ? text.toString().trim() : null);
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (clipboardManager != null) {
            // The listener is removed here because the clipboard manager belongs to the
            // application context and would otherwise keep calling this view model.
            clipboardManager.removePrimaryClipChangedListener(clipboardListener);
        }
    }

    /**
     * Carries the activity's dependencies so the framework can build the view model with
     * constructor arguments.
     */
    public static class Factory implements ViewModelFactory2<EntitiesSearchViewModel> {

        private final EntitiesService service;
        private final ViewTimeMeasure navigationContext;
        private final Tracker activityScope;
        private final ClipboardManager clipboardManager;

        public Factory(final EntitiesService service, final ClipboardManager clipboardManager, final ViewTimeMeasure navigationContext,
                       final Tracker activityScope) {
            this.service = service;
            this.clipboardManager = clipboardManager;
            this.navigationContext = navigationContext;
            this.activityScope = activityScope;
        }

        @Override
        public <T extends ViewModel> T create(final Class<T> modelClass) {
            // The unchecked cast matches the class reported by getViewModelClass.
            return (T) new EntitiesSearchViewModel(service, clipboardManager, navigationContext, activityScope);
        }

        @Override
        public Class<EntitiesSearchViewModel> getViewModelClass() {
            return EntitiesSearchViewModel.class;
        }
    }
}
