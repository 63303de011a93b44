/*
 * Turns any failure from a component fetch into an AdnResultError posted on resultLiveData, after
 * first clearing the loading flag. HTTP errors try to parse their error body as an ErrorThrowable.
 * Null-pointer failures map to code 204. Other exceptions map to -1 for unknown hosts and 0
 * otherwise.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.advertising.adn.domain.model.ErrorThrowable
import com.quanerex.android.advertising.adn.domain.model.wrapper.AdnResult.AdnResultError
import java.net.UnknownHostException
import retrofit2.HttpException

internal fun AdnComponentViewModel.handleFetchError(e: Throwable) {
    isLoading = false
    var errorThrowable: ErrorThrowable? = null
    // it's an http error
    if (e is HttpException) {
        val responseBody = e.response()?.errorBody()?.string()
        val gson = Gson()
        // A malformed or absent body yields null, and the posted error then carries no
        // ErrorThrowable.
        errorThrowable = try {
            gson.fromJson(responseBody, ErrorThrowable::class.java)
        } catch (exception: JsonSyntaxException) {
            null
        } catch (exception: IllegalArgumentException) {
            null
        }
        // set default code in case it comes with no code
        if (errorThrowable != null) {
            // The parsed code is kept when present; for example, a 404 whose body lacks a code
            // ends up with code 404.
            errorThrowable.code = errorThrowable.code ?: e.code()
        }
        // http null error
    } else if (e is NullPointerException) {
        errorThrowable = ErrorThrowable(e.message, 204)

        // local exception
    } else {
        errorThrowable =
            ErrorThrowable(e.message, if (e is UnknownHostException) -1 else 0)
    }
    resultLiveData.postValue(AdnResultError(errorThrowable))
}
