/*
 * Write-side use case that uploads a photo already packaged as an OkHttp multipart part. It
 * returns the repository's Completable.
 */
package com.quanerex.android.profileengine.peui.core.action;

import com.quanerex.android.profileengine.peui.core.domain.repository.IProfileEngineRepository;

import io.reactivex.Completable;

import okhttp3.MultipartBody;

public class UpdateProfileEngineImageUpload {

    private final IProfileEngineRepository profileEngineRepository;

    public UpdateProfileEngineImageUpload(final IProfileEngineRepository profileEngineRepository) {
        this.profileEngineRepository = profileEngineRepository;
    }

    public Completable buildWith(final ActionData actionData) {
        return profileEngineRepository.uploadPhoto(actionData.file);
    }

    public static class ActionData {
        /**
         * The field is package-private, so code outside this package can only set it through the
         * constructor. It is passed to uploadPhoto as is.
         */
        MultipartBody.Part file;

        public ActionData(MultipartBody.Part file) {
            this.file = file;
        }
    }
}
