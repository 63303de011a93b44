/*
 * Loads the variations for a bundle of items and passes the result to its presenter.
 * fetchVariations serves a cached DTO when it has one. Otherwise it posts the items as JSON with
 * the site, type and caller, and VariationsResponseCallback fills the cache or calls handleError.
 */
package com.quanerex.android.variations

import android.os.Bundle
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.variations.api.VariationRequestException
import com.quanerex.android.variations.api.VariationsApi
import com.quanerex.android.variations.model.VariationsDto
import retrofit2.Call

class VariationsInteractor {
    private val api = RestClient.createBuilder("https://frontend.shop.example/").createService(VariationsApi::class.java)
    /**
     * Cache of the last successful response; once set, fetchVariations skips the network.
     */
    var variationsDto: VariationsDto? = null
    /**
     * The in-flight request, cleared on error and on a successful response.
     */
    var call: Call<VariationsDto>? = null
    /**
     * Set by the activity in onStart; results are dropped while it is null.
     */
    var presenter: VariationsPresenter? = null

    fun fetchVariations(bundle: Bundle, siteId: String) {
        if (variationsDto == null) {
            val items = bundle.getSerializable("ITEMS")
            val type = bundle.getString("TYPE", "")
            val caller = bundle.getString("CALLER", "")
            val body = getBody(items)
            call = api.fetchVariations(body, siteId, type!!, caller!!)
            call?.enqueue(VariationsResponseCallback(this))
        } else {
            presenter?.showVariations(variationsDto!!)
        }
    }

    /**
     * Wraps the serialized items under an items key, with camelCase fields written in snake case,
     * e.g. a field variationId becomes variation_id.
     */
    private fun getBody(items: Any?) = "{\"items\":${GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().toJson(items)}}"

    fun handleError(requestException: VariationRequestException) {
        call = null
        presenter?.let {
            // The exception is recorded only while a view is attached, which lets onStart show it
            // again after a restart.
            if (it.view != null) {
                it.exception = requestException
                (it.view as VariationsActivity?)?.showError(requestException.errorCode)
            }
        }
    }

}
