/*
 * Write-side use case that saves a MerchantCategoryCode through the repository and returns its
 * Completable. It uses the same type that GetProfileEngineMerchantCategoryCode returns in its
 * list.
 */
package com.quanerex.android.profileengine.peui.core.action;

import com.quanerex.android.profileengine.peui.core.domain.repository.IProfileEngineRepository;
import com.quanerex.android.profileengine.peui.core.dto.MerchantCategoryCode;

import io.reactivex.Completable;

public class UpdateProfileEngineMerchantCategoryCode {

    private final IProfileEngineRepository profileEngineRepository;

    public UpdateProfileEngineMerchantCategoryCode(final IProfileEngineRepository profileEngineRepository) {
        this.profileEngineRepository = profileEngineRepository;
    }

    public Completable buildWith(final ActionData actionData) {
        // The whole MerchantCategoryCode object is passed rather than a single id, so the
        // repository decides which of its fields are used.
        return profileEngineRepository.updateMerchantCategoryCode(actionData.merchantCategoryCode);
    }

    public static class ActionData {
        public MerchantCategoryCode merchantCategoryCode;

        public ActionData(MerchantCategoryCode merchantCategoryCode) {
            this.merchantCategoryCode = merchantCategoryCode;
        }
    }
}
