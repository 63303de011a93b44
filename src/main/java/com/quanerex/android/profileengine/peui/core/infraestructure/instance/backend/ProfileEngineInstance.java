/*
 * Hands out the library's action objects, building a new one on every call around the same
 * repository, RetrofitProfileEngineRepository.INSTANCE. That instance is created when its class is
 * first loaded, so the first factory call here builds the HTTP client and the Retrofit service,
 * and every later call reuses them. The class keeps no state of its own, so callers can hold or
 * drop the returned actions freely. Every public method follows the same pattern, so adding an
 * action means one more method that passes getProfileEngineRepository() to its constructor.
 */
package com.quanerex.android.profileengine.peui.core.infraestructure.instance.backend;

import com.quanerex.android.profileengine.peui.core.action.GetProfileEngineLanding;
import com.quanerex.android.profileengine.peui.core.action.GetProfileEngineMerchantCategoryCode;
import com.quanerex.android.profileengine.peui.core.action.GetProfileEnginePlaceLocation;
import com.quanerex.android.profileengine.peui.core.action.GetProfileEnginePlacesAutocomplete;
import com.quanerex.android.profileengine.peui.core.action.GetProfileEngineStore;
import com.quanerex.android.profileengine.peui.core.action.UpdateProfileEngineBrandingName;
import com.quanerex.android.profileengine.peui.core.action.UpdateProfileEngineImageUpload;
import com.quanerex.android.profileengine.peui.core.action.UpdateProfileEngineMerchantCategoryCode;
import com.quanerex.android.profileengine.peui.core.action.UpdateProfileEngineSoftDescriptor;
import com.quanerex.android.profileengine.peui.core.action.UpdateProfileEngineStore;
import com.quanerex.android.profileengine.peui.core.domain.repository.IProfileEngineRepository;
import com.quanerex.android.profileengine.peui.core.infraestructure.repository.backend.RetrofitProfileEngineRepository;

/**
 * Provide implemented instances for the ProfileEngine actions
 */
public final class ProfileEngineInstance {

    private ProfileEngineInstance() {
        // Static factory, not meant to be instantiated
    }

    /**
     * Two calls return two distinct objects backed by the same repository.
     */
    public static GetProfileEngineLanding getProfileEngineLanding() {
        return new GetProfileEngineLanding(getProfileEngineRepository());
    }

    public static GetProfileEngineMerchantCategoryCode getProfileEngineMerchantCategoryCode() {
        return new GetProfileEngineMerchantCategoryCode(getProfileEngineRepository());
    }

    /**
     * The update actions built here receive a repository whose update methods return Completable,
     * so they can report only success or failure and no response data.
     */
    public static UpdateProfileEngineSoftDescriptor updateProfileEngineSoftDescriptor() {
        return new UpdateProfileEngineSoftDescriptor(getProfileEngineRepository());
    }

    /**
     * Single point that picks the implementation; changing what it returns swaps the backend for
     * every action built in this class at once.
     */
    private static IProfileEngineRepository getProfileEngineRepository() {
        return RetrofitProfileEngineRepository.INSTANCE;
    }

    public static UpdateProfileEngineBrandingName updateProfileEngineBrandingName() {
        return new UpdateProfileEngineBrandingName(getProfileEngineRepository());
    }


    public static UpdateProfileEngineMerchantCategoryCode updateProfileEngineMerchantCategoryCode() {
        return new UpdateProfileEngineMerchantCategoryCode(getProfileEngineRepository());
    }

    /**
     * The store action reads through the repository's getStore, which passes the id straight into
     * the request path.
     */
    public static GetProfileEngineStore getProfileEngineStore() {
        return new GetProfileEngineStore(getProfileEngineRepository());
    }

    public static UpdateProfileEngineStore updateProfileEngineStore() {
        return new UpdateProfileEngineStore(getProfileEngineRepository());
    }

    /**
     * The upload action gets the same repository, whose uploadPhoto sends a multipart request and
     * discards the response body.
     */
    public static UpdateProfileEngineImageUpload updateProfileEngineImageUpload() {
        return new UpdateProfileEngineImageUpload(getProfileEngineRepository());
    }

    /**
     * Built the same way as the other factories, although the name lacks the ProfileEngine prefix.
     */
    public static GetProfileEnginePlacesAutocomplete getPlacesAutocomplete() {
        return new GetProfileEnginePlacesAutocomplete(getProfileEngineRepository());
    }
    
    public static GetProfileEnginePlaceLocation getPlaceLocation() {
        return new GetProfileEnginePlaceLocation(getProfileEngineRepository());
    }
}
