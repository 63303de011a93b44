package com.quanerex.android.everest_canvas.core.base.request

/** The data of a request that was given none. */
object NullRequestData {
    override fun toString(): String = "NullRequestData"
}

/** Thrown (as the error of the result) when a request has no data to load. */
class NullRequestDataException : RuntimeException("The request's data is null.")
