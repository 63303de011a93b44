package com.quanerex.android.mp_home.modal.domain.model

/**
 * All the supported modal content variation types.
 */
enum class ModalContentVariationAndes {

    /**
     * Without SerializedName, name-based parsing must match these uppercase names exactly.
     */
    IMAGE,
    ILLUSTRATION,
    THUMBNAIL
}
