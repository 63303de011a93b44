package com.quanerex.android.history.search;

import com.quanerex.android.history.base.callback.HistoryResponse;
import com.quanerex.android.restclient.adapter.bus.annotation.AsynchronousCall;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import okhttp3.B;

import retrofit2.http.f;
import retrofit2.http.t;

/**
 * Both calls share one path and send user id, access token, site id and platform id. They differ
 * in their extra values and identifiers, 3 and 4.
 */
public interface HistorySearchApi {

    /**
     * fromRemote is labelled force_get and items is labelled local_history_searches, so renaming
     * the Java parameters changes nothing sent.
     */
    @f("/frontend/navigation/searches")
    @AsynchronousCall(identifier = 3)
    PendingRequest<HistoryResponse> fetchSearches(
            @t("user_id") String userId,
            @t("access_token") String token,
            @t("local_history_searches") String items,
            @t("site_id") String siteId,
            @t("platform_id") String platformId,
            @t("force_get") Boolean fromRemote
    );

    @retrofit2.http.b("/frontend/navigation/searches")
    @AsynchronousCall(identifier = 4)
    PendingRequest<B> deleteSearches(
            @t("user_id") String userId,
            @t("access_token") String token,
            @t("site_id") String siteId,
            @t("platform_id") String platformId,
            @t("query") String query
    );
}
