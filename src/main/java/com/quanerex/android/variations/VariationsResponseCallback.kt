/*
 * Routes the variations response back to the interactor. A successful response with a body is
 * cached and shown. Any other outcome goes to handleError.
 */
package com.quanerex.android.variations

import com.quanerex.android.variations.api.VariationRequestException
import com.quanerex.android.variations.model.VariationsDto
import retrofit2.Call
import retrofit2.Response

class VariationsResponseCallback(private val interactor: VariationsInteractor) : retrofit2.Callback<VariationsDto> {
    override fun onFailure(call: Call<VariationsDto>, t: Throwable) {
        // Failures without any HTTP response take the same error path, using the no-argument
        // exception.
        val requestException = VariationRequestException()
        interactor.handleError(requestException)
    }

    override fun onResponse(call: Call<VariationsDto>, response: Response<VariationsDto>) {
        // A successful status with an empty body counts as an error carrying that status code.
        if (response.isSuccessful && response.body() != null) {
            interactor.call = null
            response.body()?.run {
                interactor.variationsDto = this
                interactor.presenter?.showVariations(this)
            }
        } else {
            interactor.handleError(VariationRequestException(response.code()))
        }
    }
}
