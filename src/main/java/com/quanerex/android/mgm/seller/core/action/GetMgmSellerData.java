package com.quanerex.android.mgm.seller.core.action;

import com.quanerex.android.mgm.seller.core.domain.repository.IMgmSellerRepository;
import com.quanerex.android.mgm.seller.core.dto.Data;

import io.reactivex.Single;

/**
 * <code>GetMgmSellerData</code> class is in charge of building all the operations to delegate to the Repository.
 *
 */
public class GetMgmSellerData {

    /**
     * Use case with no logic of its own. buildWith hands back the repository's Single unchanged,
     * so scheduling and errors are up to the repository.
     */
    private final IMgmSellerRepository mgmSellerRepository;

    /**
     * Instantiates a new get mgm seller data use case.
     */
    public GetMgmSellerData(IMgmSellerRepository mgmSellerRepository) {
        this.mgmSellerRepository = mgmSellerRepository;
    }

    /**
     * Builds the GetMgmSellerData actions.
     * It could be seen as in general case as a orchestrator.
     *
     */
    public Single<Data> buildWith() {
        // Each call asks the repository again, and nothing is cached here.
        return getData();
    }

    private Single<Data> getData() {
        return mgmSellerRepository.getData();
    }
}
