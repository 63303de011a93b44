/*
 * A Search page of Entity results that also carries a recommended list, which starts empty.
 */
package com.mercadopago.paybills.dto;

import com.mercadopago.sdk.dto.Search;

import java.util.ArrayList;
import java.util.List;

public class DigitalGoodsSearch extends Search<Entity> {

    private List<Entity> recommended = new ArrayList<>();

    public List<Entity> getRecommended() {
        return recommended;
    }

    public void setRecommended(final List<Entity> recommended) {
        this.recommended = recommended;
    }

    /**
     * Appends the next page. Paging and recommended are replaced by the incoming values, and the
     * incoming results are added after the existing ones.
     */
    public void mergeResults(final DigitalGoodsSearch digitalGoodsSearch) {
        setPaging(digitalGoodsSearch.getPaging());
        setRecommended(digitalGoodsSearch.getRecommended());
        getResults().addAll(digitalGoodsSearch.getResults());
    }
}
