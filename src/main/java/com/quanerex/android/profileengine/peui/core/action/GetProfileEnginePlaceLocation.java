/*
 * Use case that resolves a place id to a PlaceLocation by forwarding the id from ActionData to the
 * repository. The Single is returned as is, and subscribing, threading and error handling are left
 * to the caller.
 */
package com.quanerex.android.profileengine.peui.core.action;

import com.quanerex.android.profileengine.peui.core.domain.repository.IProfileEngineRepository;
import com.quanerex.android.profileengine.peui.core.dto.PlaceLocation;
import com.quanerex.android.profileengine.peui.core.dto.Response;

import io.reactivex.Single;

public class GetProfileEnginePlaceLocation {

    private final IProfileEngineRepository profileEngineRepository;

    public GetProfileEnginePlaceLocation(final IProfileEngineRepository profileEngineRepository) {
        this.profileEngineRepository = profileEngineRepository;
    }

    public Single<Response<PlaceLocation>> buildWith(final ActionData actionData) {
        return profileEngineRepository.getPlaceLocation(actionData.placeId);
    }

    public static class ActionData {
        /**
         * A public, non-final field, so buildWith uses whatever value it holds at call time.
         */
        public String placeId;

        public ActionData(String placeId) {
            this.placeId = placeId;
        }
    }
}
