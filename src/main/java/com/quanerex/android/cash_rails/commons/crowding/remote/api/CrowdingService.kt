package com.quanerex.android.cash_rails.commons.crowding.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.commons.crowding.model.ImagenCodeBase64ApiModel
import com.quanerex.android.cash_rails.commons.crowding.model.TranslationsCrowding
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CrowdingService {

    /**
     * Gets the project translations for the given operation and site.
     *
     * @param operation Operation id
     * @param site Site code
     * @return A [TranslationsCrowding] instance.
     */
    @Authenticated
    @GET("project/{operation}/site/{site}")
    suspend fun fetchProject(
        @Path("operation") operation: String,
        @Path("site") site: String
    ): TranslationsCrowding

    /**
     * Gets the barcode image in base64 string.
     *
     * @param barCodeId Barcode Id
     * @param isShared If the barcode is shared
     * @return A [ImagenCodeBase64ApiModel] instance containing the barcode image.
     */
    @Authenticated
    @GET("bar-code/data/{data}")
    suspend fun fetchBarCodeData(
        @Path("data") barCodeId: String?,
        @Query("isShared") isShared: Boolean?,
    ): ImagenCodeBase64ApiModel
}
