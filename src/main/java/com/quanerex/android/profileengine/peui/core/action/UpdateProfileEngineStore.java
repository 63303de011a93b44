/*
 * Write-side use case that updates a store's details. buildWith unpacks the six ActionData values
 * and passes them in a fixed order to updateStore, then returns its Completable.
 */
package com.quanerex.android.profileengine.peui.core.action;

import com.quanerex.android.profileengine.peui.core.domain.repository.IProfileEngineRepository;

import io.reactivex.Completable;

public class UpdateProfileEngineStore {

    private final IProfileEngineRepository profileEngineRepository;

    public UpdateProfileEngineStore(final IProfileEngineRepository profileEngineRepository) {
        this.profileEngineRepository = profileEngineRepository;
    }

    public Completable buildWith(final ActionData actionData) {
        // The argument order is id, description, address, reference, latitude, longitude. Swapping
        // latitude and longitude still compiles, because both are doubles.
        return profileEngineRepository.updateStore(actionData.storeId, actionData.description, actionData.address,
                actionData.reference, actionData.latitude, actionData.longitude);
    }

    public static class ActionData {
        /**
         * These fields are package-private, so code outside this package can set them only through
         * the constructor.
         */
        String storeId;
        String description;
        String address;
        String reference;
        /**
         * The coordinates are primitive doubles, so they cannot be null, and the constructor
         * requires a value for both.
         */
        double latitude;
        double longitude;

        public ActionData(String storeId, String description, String address, String reference, double latitude, double longitude) {
            this.storeId = storeId;
            this.description = description;
            this.address = address;
            this.reference = reference;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
