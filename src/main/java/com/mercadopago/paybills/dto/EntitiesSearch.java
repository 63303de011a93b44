/*
 * A Search of Entity results plus Details and a recommended list, all set once by the constructor.
 */
package com.mercadopago.paybills.dto;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.sdk.dto.Search;

import java.util.ArrayList;
import java.util.List;

public final class EntitiesSearch extends Search<Entity> {

    private final Details details;
    @SerializedName("recommended")
    private final List<Entity> mRecommendedList = new ArrayList<>();

    public EntitiesSearch(final Search.Paging paging, final List<Entity> entities, final Details details,
        final List<Entity> recommended) {
        setPaging(paging);
        setResults(entities);
        this.details = details;
        mRecommendedList.addAll(recommended);
    }

    public Details getDetails() {
        return details;
    }

    public List<Entity> getRecommendedList() {
        return mRecommendedList;
    }

    /**
     * Read-only status and ftu text fields; nothing in this class assigns them.
     */
    public static final class Details {

        private String status;
        private String ftuMessage;
        private String ftuDescription;

        public String getStatus() {
            return status;
        }

        public String getFtuMessage() {
            return ftuMessage;
        }

        public String getFtuDescription() {
            return ftuDescription;
        }
    }
}
