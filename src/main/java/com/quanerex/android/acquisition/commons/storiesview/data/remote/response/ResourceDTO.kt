package com.quanerex.android.acquisition.commons.storiesview.data.remote.response

import com.quanerex.android.acquisition.commons.storiesview.domain.enums.StoryResourceType
import com.quanerex.android.acquisition.commons.storiesview.domain.model.Resource2
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ResourceDTO(private val type: StoryResourceType, private val name: String) {

    /**
     * Type and name are private, so callers reach them through the Resource2 returned here.
     */
    fun toDomain(): Resource2 = Resource2(type, name)
}
