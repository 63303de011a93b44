/*
 * Write-side use case that stores a soft descriptor string through the repository and returns the
 * Completable it yields.
 */
package com.quanerex.android.profileengine.peui.core.action;

import com.quanerex.android.profileengine.peui.core.domain.repository.IProfileEngineRepository;

import io.reactivex.Completable;

public class UpdateProfileEngineSoftDescriptor {

    private final IProfileEngineRepository profileEngineRepository;

    public UpdateProfileEngineSoftDescriptor(final IProfileEngineRepository profileEngineRepository) {
        this.profileEngineRepository = profileEngineRepository;
    }

    public Completable buildWith(final ActionData actionData) {
        // No length or content check is done here, so any rule about the descriptor's form is left
        // to the repository or the caller.
        return profileEngineRepository.updateSoftDescriptor(actionData.softDescriptor);
    }

    public static class ActionData {
        public String softDescriptor;

        public ActionData(String softDescriptor) {
            this.softDescriptor = softDescriptor;
        }
    }
}
