package com.quanerex.android.on.demand.resources.core.repository;

import com.quanerex.android.on.demand.resources.core.model.PaginatedResourceResponse;
import com.quanerex.android.on.demand.resources.internal.repository.ResourceRepositoryFactory;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Repository to request resources from backend
 */

public interface ResourceRepository {

    /**
     * Build an impl of {@link ResourceRepository}
     */
    static ResourceRepository create() {
        // Delegates to the factory, which supplies the implementation.
        return ResourceRepositoryFactory.create();
    }

    /**
     * Request backend for a resource
     *
     * @param tag          Type of the resource
     * @param resourceName The resource name
     * @param queryParams  Params to add in request call
     * @return The returned Call object
     */
    @GET("{type}/{resourceName}")
    Call<ResponseBody> resource(@Path("type") String tag,
            @Path("resourceName") String resourceName,
            @QueryMap Map<String, String> queryParams);

    /**
     * Search the resources updated since a date
     *
     * @param updatedAt The last update date
     * @param page The page to request
     * @return The returned Call object
     */
    @GET("search")
    Call<PaginatedResourceResponse> search(@Query("updated_at") String updatedAt, @Query("page") int page);
}
