/*
 * Callback with three independent results: loaded Entities, loaded PopularEntitiesItems and an
 * Action2 search outcome, each delivered through its own method.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch;

import com.quanerex.android.singleplayer.billpayments.common.dto.Action2;
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities;
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.PopularEntitiesItems;

public interface EntitySearchCallbacks {
    void onEntitiesLoaded(Entities entities);

    void onPopularEntitiesLoaded(PopularEntitiesItems popularEntitiesItems);

    void onSearchResult(Action2 action2);
}
