/*
 * Wires the seller data action to its backend repository, so callers get a ready GetMgmSellerData
 * without building its dependencies themselves.
 */
package com.quanerex.android.mgm.seller.core.infraestructure.instance.backend;

import com.quanerex.android.mgm.seller.core.action.GetMgmSellerData;
import com.quanerex.android.mgm.seller.core.domain.repository.IMgmSellerRepository;
import com.quanerex.android.mgm.seller.core.infraestructure.repository.backend.RetrofitMgmSellerRepository;

/**
 * Establece las instancias necesarias para proveer un único acceso a Data.
 */

public final class MgmSellerInstance {

    private MgmSellerInstance() {
    }

    /**
     * Builds a new action on every call, but every action shares the same repository singleton.
     */
    public static GetMgmSellerData getMgmSeller() {
        return new GetMgmSellerData(getMgmSellerRepository());
    }

    private static IMgmSellerRepository getMgmSellerRepository() {
        return RetrofitMgmSellerRepository.INSTANCE;
    }
}
