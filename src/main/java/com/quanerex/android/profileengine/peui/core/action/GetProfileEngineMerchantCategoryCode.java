/*
 * Use case that fetches the list of merchant category codes. It passes the ActionData's params map
 * straight to the repository and returns the repository's Single unchanged.
 */
package com.quanerex.android.profileengine.peui.core.action;

import com.quanerex.android.profileengine.peui.core.domain.repository.IProfileEngineRepository;
import com.quanerex.android.profileengine.peui.core.dto.MerchantCategoryCode;
import com.quanerex.android.profileengine.peui.core.dto.Response;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

public class GetProfileEngineMerchantCategoryCode {

    private final IProfileEngineRepository profileEngineRepository;

    public GetProfileEngineMerchantCategoryCode(final IProfileEngineRepository profileEngineRepository) {
        this.profileEngineRepository = profileEngineRepository;
    }

    public Single<Response<List<MerchantCategoryCode>>> buildWith(final ActionData actionData) {
        return profileEngineRepository.getMerchantCategoryCodes(actionData.params);
    }

    public static class ActionData {
        /**
         * The type is declared as HashMap rather than Map, so callers must supply a HashMap. The
         * field is public and mutable, and buildWith reads whatever it holds when called.
         */
        public HashMap<String, String> params;

        public ActionData(HashMap<String, String> params) {
            this.params = params;
        }
    }
}
