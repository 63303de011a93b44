/*
 * Two pagination styles for pictures: dots or a pill.
 */
package com.quanerex.android.polycards.core.domain.models.picturecontainer.pictures

enum class PolycardPaginationType {
    DOTS,
    PILL
}
