/*
 * Single-method callback that delivers an Action2 search result to its implementer.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch;

import com.quanerex.android.singleplayer.billpayments.common.dto.Action2;

public interface SearchResultListener {

    void onSearchResult(Action2 action2);
}
