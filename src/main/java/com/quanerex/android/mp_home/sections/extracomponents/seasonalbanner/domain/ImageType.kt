/*
 * Lists the two layouts a seasonal banner image can take.
 */
package com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.domain

enum class ImageType {
    IMAGE_SQUARE,
    IMAGE_FULL
}
