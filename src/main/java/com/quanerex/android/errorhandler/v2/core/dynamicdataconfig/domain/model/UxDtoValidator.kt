package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model

object UxDtoValidator {
    /**
     * Returns [dto] when its resource type and id and all required fields are set, otherwise null.
     */
    @JvmStatic
    fun validate(dto: UxDto): UxDto? {
        // A null resource short-circuits here, so id is read only on a set resource.
        if (dto.resource?.type == null || dto.resource.id == null) {
            return null
        } else {
            arrayOf(
                dto.title,
                dto.description,
                dto.showActionButton,
                dto.actionButtonStyle,
                dto.actionButtonTitle,
            ).forEach {
                // Non-local return: this exits validate, not just the forEach lambda.
                if (it == null) return null
            }
        }
        return dto
    }
}
