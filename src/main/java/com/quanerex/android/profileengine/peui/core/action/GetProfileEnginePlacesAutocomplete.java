/*
 * Use case that asks the repository for place hints matching a text query. It returns the
 * repository's Single of a hint list unchanged and adds no filtering, debouncing or threading of
 * its own.
 */
package com.quanerex.android.profileengine.peui.core.action;

import com.quanerex.android.profileengine.peui.core.domain.repository.IProfileEngineRepository;
import com.quanerex.android.profileengine.peui.core.dto.PlaceHint;
import com.quanerex.android.profileengine.peui.core.dto.Response;

import io.reactivex.Single;

import java.util.List;

public class GetProfileEnginePlacesAutocomplete {

    private final IProfileEngineRepository profileEngineRepository;

    public GetProfileEnginePlacesAutocomplete(final IProfileEngineRepository profileEngineRepository) {
        this.profileEngineRepository = profileEngineRepository;
    }

    public Single<Response<List<PlaceHint>>> buildWith(final ActionData actionData) {
        return profileEngineRepository.getPlacesAutocomplete(actionData.query);
    }

    public static class ActionData {
        /**
         * The query is passed through without trimming or null checks, so an empty or null query
         * reaches the repository as is.
         */
        public String query;

        public ActionData(String query) {
            this.query = query;
        }
    }
}
