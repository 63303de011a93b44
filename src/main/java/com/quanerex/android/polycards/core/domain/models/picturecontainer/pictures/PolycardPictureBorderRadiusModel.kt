/*
 * Four picture border radius options: S, M and L, plus NONE.
 */
package com.quanerex.android.polycards.core.domain.models.picturecontainer.pictures

enum class PolycardPictureBorderRadiusModel {
    S,
    M,
    L,
    NONE
}
