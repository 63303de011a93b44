package com.mercadopago.sdk.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a search answered by the API: the results and the paging they belong to. Read from
 * the response by Gson ("paging", "results").
 *
 * @param <T> the type of the results.
 */
public class Search<T> implements Serializable {

    private Paging paging;
    private List<T> results = new ArrayList<>();

    public Paging getPaging() {
        return paging;
    }

    public void setPaging(final Paging paging) {
        this.paging = paging;
    }

    /** Never null: a response without results reads as an empty list. */
    public List<T> getResults() {
        if (results == null) {
            results = new ArrayList<>();
        }
        return results;
    }

    public void setResults(final List<T> results) {
        this.results = results;
    }

    /**
     * Where a page stands in the whole result set: how many results there are, and the offset and
     * size of this page.
     */
    public static class Paging implements Serializable {

        private int total;
        private int offset;
        private int limit;

        public int getTotal() {
            return total;
        }

        public int getOffset() {
            return offset;
        }

        public int getLimit() {
            return limit;
        }
    }
}
