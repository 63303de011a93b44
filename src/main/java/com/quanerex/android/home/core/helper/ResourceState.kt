/*
 * States a resource LiveData moves through: loading, success with a payload, or an error code.
 */
package com.quanerex.android.home.core.helper

sealed class ResourceState {
    companion object
    class Loading: ResourceState()
    data class Success(val data: Any?): ResourceState()
    data class Error(val statusCode: Int?): ResourceState()
}
