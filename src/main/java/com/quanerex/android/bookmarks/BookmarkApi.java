/*
 * Retrofit interface for the bookmark endpoints, both marked @Authenticated. Each call returns a
 * PendingRequest, and its AsynchronousCall identifier (3 remove, 2 add) matches the RestResponse
 * identifier of the BookmarkManager handlers that receive the result.
 */
package com.quanerex.android.bookmarks;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.restclient.adapter.bus.annotation.AsynchronousCall;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import retrofit2.http.Path;

public interface BookmarkApi {

    @Authenticated
    @retrofit2.http.DELETE("users/me/bookmarks/{itemId}")
    @AsynchronousCall(identifier = 3)
    PendingRequest<Bookmark> removeBookmark(@Path("itemId") String itemId);

    @Authenticated
    @retrofit2.http.POST("users/me/bookmarks")
    @AsynchronousCall(identifier = 2)
    PendingRequest<Bookmark> addBookmark(@retrofit2.http.Body Bookmark bookmark);
}
