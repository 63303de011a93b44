/*
 * Maps each remote resource kind to its lowercase string identifier.
 */
package com.quanerex.android.errorhandler.v2.core.model

enum class RemoteResourceType(val type: String){
    JSON("json"),
    IMAGE("image")
}
