package com.quanerex.android.mgm.seller.core.domain.repository;

import com.quanerex.android.mgm.seller.core.dto.Data;

import io.reactivex.Single;

/**
 * Source of seller data, given as a Single that emits one Data or an error.
 */
public interface IMgmSellerRepository {

    /**
     * Get mgm data Single.
     *
     * @return the {@link Data}
     */
    Single<Data> getData();
}
