/*
 * Models a page header as an illustration, image or thumbnail, each identified by an asset name.
 */
package com.quanerex.android.mp_home.modal.domain.model

sealed class ModalHeader {
    data class Illustration(val assetName: String) : ModalHeader()
    data class Image(val assetName: String) : ModalHeader()
    data class Thumbnail(val assetName: String) : ModalHeader()
}
