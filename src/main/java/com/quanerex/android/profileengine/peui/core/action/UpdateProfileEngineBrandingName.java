/*
 * Write-side use case that sends a new branding name to the repository. It returns a Completable,
 * which signals only success or failure.
 */
package com.quanerex.android.profileengine.peui.core.action;

import com.quanerex.android.profileengine.peui.core.domain.repository.IProfileEngineRepository;

import io.reactivex.Completable;

public class UpdateProfileEngineBrandingName {

    private final IProfileEngineRepository profileEngineRepository;

    public UpdateProfileEngineBrandingName(final IProfileEngineRepository profileEngineRepository) {
        this.profileEngineRepository = profileEngineRepository;
    }

    public Completable buildWith(final ActionData actionData) {
        // The name is forwarded without validation, so empty or null values reach the repository
        // unchanged.
        return profileEngineRepository.updateBrandingName(actionData.brandingName);
    }

    public static class ActionData {
        public String brandingName;

        public ActionData(final String brandingName) {
            this.brandingName = brandingName;
        }
    }
}
