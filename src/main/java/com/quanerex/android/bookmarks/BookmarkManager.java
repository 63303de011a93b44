/*
 * Process-wide client for adding bookmarks and handling the results of list, add and remove calls.
 * It keeps a local set of bookmarked ids that changes before the server answers, is rolled back on
 * failure and is replaced by a list result. addBookmark registers this object on RestClientBus and
 * sends the request. The RestResponse handler matching the call's identifier (1 list, 2 add, 3
 * remove) then runs and unregisters it. Outcomes go out as BookmarkEvents through
 * Bookmark.postBookmarkEvent.
 */
package com.quanerex.android.bookmarks;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.restclient.RestClient;
import com.quanerex.android.restclient.adapter.bus.EventBusCallAdapterFactory;
import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentSkipListSet;

import kotlin.text.StringsKt;

import okhttp3.Response;

import retrofit2.converter.gson.GsonConverterFactory;

public final class BookmarkManager {

    public static BookmarkManager instance;
    public final BookmarkApi bookmarkApi;
    /**
     * Ids are kept sorted and unique, so adding an id twice leaves one copy; getBookmarkIds
     * creates the set lazily.
     */
    public ConcurrentSkipListSet<String> bookmarkIds;
    public AddBookmarkCallback addCallback;
    public RemoveBookmarkCallback removeCallback;

    /**
     * The EventBusCallAdapterFactory adapter lets BookmarkApi methods return PendingRequest, and
     * the Gson converter maps request and response bodies.
     */
    private BookmarkManager() {
        RestClient.RestClientBuilder clientBuilder =
                RestClient.createBuilder("https://api.example");

        clientBuilder.addCallAdapterFactory(EventBusCallAdapterFactory.create());

        clientBuilder.addConverterFactory(GsonConverterFactory.create());

        this.bookmarkApi =
                (BookmarkApi) clientBuilder.createService(BookmarkApi.class);
    }

    public static BookmarkManager getInstance() {

        // Locking on the class lets concurrent first calls create only one instance.
        synchronized (BookmarkManager.class) {

            if (instance == null) {
                instance = new BookmarkManager();
            }

            return instance;
        }
    }

    public final void addBookmark(String bookmarkId) {

        // Registering before the request lets the add handlers receive the result; each handler
        // unregisters.
        RestClientBus.register(this);

        // The id joins the set before the server answers; onAddBookmarkFailure removes it unless
        // the failure shows it already exists.
        this.getBookmarkIds().add(bookmarkId);
        // Only the latest add's id is kept for the handlers.
        this.addCallback = new AddBookmarkCallback(bookmarkId);

        Bookmark bookmark = new Bookmark(bookmarkId);

        bookmarkApi.addBookmark(bookmark);
    }

    public final ConcurrentSkipListSet<String> getBookmarkIds() {

        // Created on first use, so callers never receive null.
        if (this.bookmarkIds == null) {
            this.bookmarkIds = new ConcurrentSkipListSet<String>();
        }

        return this.bookmarkIds;
    }

    /**
     * A failed list call leaves the current set as it is.
     */
    @RestResponse(identifier = 1)
    public void onGetBookmarksFailure(RequestException exception) {

        Log.d(this);

        RestClientBus.unregister(this);
    }

    @RestResponse(identifier = 2)
    public void onAddBookmarkFailure(RequestException exception) {

        Log.d(this);

        RestClientBus.unregister(this);

        // Example: a 400 whose message passes StringsKt.h against bookmark_already_exists posts
        // ADD_SUCCESS and keeps the id. A 500 or a missing response removes the id and posts
        // ADD_FAIL.
        if (this.addCallback != null) {

            boolean bookmarkAlreadyExists = false;

            if (exception.getResponse() != null) {

                Response response = exception.getResponse();

                BookmarksSingleton.INSTANCE.getClass();

                // A bookmark that already exists counts as a successful add
                if (response != null && response.code() == 400
                        && StringsKt.h(response.message(), "bookmark_already_exists", 2, false)) {

                    Bookmark.postBookmarkEvent(BookmarkEvent.EventType.ADD_SUCCESS, null, this.addCallback.addedId);

                    bookmarkAlreadyExists = true;
                }
            }

            if (!bookmarkAlreadyExists) {

                // The private constructor is used only by getInstance, so this removes the id from
                // this same manager's set.
                this.getInstance().getBookmarkIds().remove(this.addCallback.addedId);

                // The cause's type sets the event's errorType: RuntimeException gives SERVICE,
                // anything else or null gives NETWORK.
                Bookmark.postBookmarkEvent(BookmarkEvent.EventType.ADD_FAIL,
                        exception.getCause(), this.addCallback.addedId);
            }
        }
    }

    @RestResponse(identifier = 3)
    public void onRemoveBookmarkFailure(RequestException exception) {

        Log.d(this);

        RestClientBus.unregister(this);

        // Mirror of the add failure: a 404 whose message passes StringsKt.h against
        // bookmark_does_not_exist posts REMOVE_SUCCESS. Any other failure re-adds the id and posts
        // REMOVE_FAIL.
        if (this.removeCallback != null) {

            boolean bookmarkDoesNotExist = false;

            if (exception.getResponse() != null) {

                Response response = exception.getResponse();

                BookmarksSingleton.INSTANCE.getClass();

                // A bookmark that no longer exists counts as a successful removal
                if (response != null && response.code() == 404
                        && StringsKt.h(response.message(), "bookmark_does_not_exist", 2, false)) {

                    Bookmark.postBookmarkEvent(BookmarkEvent.EventType.REMOVE_SUCCESS, null, this.removeCallback.removedId);

                    bookmarkDoesNotExist = true;
                }
            }

            if (!bookmarkDoesNotExist) {

                // Re-adding undoes a removal made before the request; if the id is already there,
                // the set stays unchanged.
                this.getInstance().getBookmarkIds().add(this.removeCallback.removedId);

                Bookmark.postBookmarkEvent(BookmarkEvent.EventType.REMOVE_FAIL, exception.getCause(), this.removeCallback.removedId);

            }
        }
    }

    @RestResponse(identifier = 1)
    public void onGetBookmarksSuccess(retrofit2.Response<ArrayList<String>> response) {

        RestClientBus.unregister(this);

        ArrayList<String> body = response.body();

        // The server's list replaces the whole local set, dropping ids that exist only locally;
        // duplicates in the list collapse to one.
        ConcurrentSkipListSet set = new ConcurrentSkipListSet();
        set.addAll(body);

        this.bookmarkIds = set;
    }

    @RestResponse(identifier = 2)
    public void onAddBookmarkSuccess(retrofit2.Response<Bookmark> response) {

        RestClientBus.unregister(this);

        if (this.addCallback != null) {

            Bookmark bookmark = response.body();

            this.addCallback.getClass();
            // The reported id comes from the response body, not from addCallback.
            String addedId = bookmark.getItemId();

            Bookmark.postBookmarkEvent(BookmarkEvent.EventType.ADD_SUCCESS, null, addedId);
        }
    }

    @RestResponse(identifier = 3)
    public void onRemoveBookmarkSuccess(retrofit2.Response<Bookmark> response) {

        RestClientBus.unregister(this);

        // A missing body means no event is posted for this removal.
        if (this.removeCallback != null && response.body() != null) {

            Bookmark bookmark = response.body();

            this.removeCallback.getClass();

            String removedId = bookmark.getItemId();

            Bookmark.postBookmarkEvent(BookmarkEvent.EventType.REMOVE_SUCCESS, null, removedId);
        }
    }
}
