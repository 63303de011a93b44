/*
 * Request body for a dismissal; action defaults to "dismiss" unless another value is passed.
 */
package com.quanerex.android.mp_home.home.data.remote.model.dismisscontent

data class DismissContentRequestBody(
    private val action: String = "dismiss",
    private val contentId: String?,
    private val realestateId: String?,
    private val publicationId: String?,
)
