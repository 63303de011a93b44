/*
 * Two label orientations, horizontal and vertical, with no further data.
 */
package com.quanerex.android.polycards.core.domain.models.components.model.labels

enum class PolycardLabelsOrientation {
    HORIZONTAL,
    VERTICAL
}
