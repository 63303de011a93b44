/*
 * Turns a store response into a new response that carries only a deep link for its first required
 * action. The first action is taken off the response's list, and its tracking info is merged into
 * the response's own. The link reuses the scheme, host and path of the action's deeplink. The
 * reduced response and the action are added to the link as Gson JSON query parameters.
 */
package com.quanerex.android.instore.requiredactions;

import android.net.Uri;

import com.google.gson.Gson;
import com.quanerex.android.instore.dtos.RequiredAction;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TrackingInfo;

import java.util.ArrayList;

public class StoreResponseDeepLinkBuilder {

    public final Gson gson;

    public StoreResponseDeepLinkBuilder(Gson gson) {
        this.gson = gson;
    }

    /**
     * Needs at least one required action, since the first one is read before anything else.
     */
    public final StoreResponse buildStoreResponseWithDeepLink(StoreResponse storeResponse) {
        // Starts empty, so the returned response holds only the deep link; every other field
        // travels inside the embedded JSON.
        StoreResponse.Builder builder = new StoreResponse.Builder();
        RequiredAction nextRequiredAction = storeResponse.requiredActions.get(0);
        // The action is removed before serialization, so the embedded response does not list the
        // action it is dispatching.
        ArrayList<RequiredAction> newRequiredActions = storeResponse.removeFirstRequiredAction();
        storeResponse = new StoreResponse.Builder(storeResponse)
            .withRequiredActions(newRequiredActions)
            .build();
        TrackingInfo requestTrackingInfo = nextRequiredAction.getTrackingInfo();
        TrackingInfo newTrackingInfo = TrackingInfo.mergeWellKnowEntries(storeResponse.trackingInfo, requestTrackingInfo);
        storeResponse = new StoreResponse.Builder(storeResponse).withTrackingInfo(newTrackingInfo).build();
        Uri deeplinkUri = Uri.parse(nextRequiredAction.getDeeplink());
        Uri.Builder uriBuilder = new Uri.Builder()
            .scheme(deeplinkUri.getScheme())
            .path("//" + deeplinkUri.getHost() + deeplinkUri.getPath())
            .appendQueryParameter("store_response", gson.toJson(storeResponse))
            .appendQueryParameter("required_action", gson.toJson(nextRequiredAction));
        return builder.withDeepLink(uriBuilder.toString()).build();
    }
}
