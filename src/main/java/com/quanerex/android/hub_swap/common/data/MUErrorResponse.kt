package com.quanerex.android.hub_swap.common.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.hub_swap.registration.data.source.RmuFeatureFlag

/**
 * Represents a response containing error information.
 *
 * @property message The error message associated with the response.
 * @property status The status code associated with the response.
 * @property throwable The throwable associated with the response, if any.
 * @property retryEnabled Whether retrying is enabled.
 */
@Model
class MUErrorResponse private constructor(builder: Builder) {

    /**
     * All four fields are copied from the builder once, in init, so later changes to that builder
     * do not affect this instance.
     */
    val message: String?
    val status: Int
    val throwable: Throwable?
    val retryEnabled: Boolean

    /**
     * Builder class for constructing [MUErrorResponse] instances.
     *
     * @property message The error message to set in the response.
     * @property status The status code to set in the response.
     * @property throwable The throwable to set in the response.
     * @property retryEnabled Whether retrying is enabled.
     */
    class Builder {
        var message: String? = null
        /**
         * An unset status stays 0.
         */
        var status = 0
        var throwable: Throwable? = null
        var retryEnabled = false
    }

    /**
     * retryEnabled is left out of this string.
     */
    override fun toString(): String {
        return "MUErrorResponse{" +
                "message='$message'" +
                ", status=$status" +
                ", throwable=$throwable" +
                "}"
    }

    /**
     * defaultUnknownError is one shared instance with a null message, status 0, no throwable and
     * retrying disabled.
     */
    companion object {
        /**
         * Created once, when the companion is first initialized.
         */
        val rmuFeatureFlag = RmuFeatureFlag()
        val defaultUnknownError = MUErrorResponse(Builder().apply { retryEnabled = false })
    }

    /**
     * The vals above have no initializers, so every one of them must be assigned here.
     */
    init {
        message = builder.message
        status = builder.status
        throwable = builder.throwable
        retryEnabled = builder.retryEnabled
    }
}
