/*
 * Use case that loads one Store by id. buildWith reads storeId from ActionData and returns the
 * repository's Single for it, with no checks or transformation in between.
 */
package com.quanerex.android.profileengine.peui.core.action;

import com.quanerex.android.profileengine.peui.core.domain.repository.IProfileEngineRepository;
import com.quanerex.android.profileengine.peui.core.dto.Response;
import com.quanerex.android.profileengine.peui.core.dto.Store;

import io.reactivex.Single;

public class GetProfileEngineStore {

    private final IProfileEngineRepository profileEngineRepository;

    public GetProfileEngineStore(final IProfileEngineRepository profileEngineRepository) {
        this.profileEngineRepository = profileEngineRepository;
    }

    /**
     * A null ActionData throws NullPointerException here, before the repository is reached. A null
     * storeId is passed through unchanged.
     */
    public Single<Response<Store>> buildWith(final ActionData actionData) {
        return profileEngineRepository.getStore(actionData.storeId);
    }

    public static class ActionData {
        public String storeId;

        public ActionData(String storeId) {
            this.storeId = storeId;
        }
    }
}
