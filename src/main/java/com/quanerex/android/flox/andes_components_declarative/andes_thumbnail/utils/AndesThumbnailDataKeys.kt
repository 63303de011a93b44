/*
 * Groups the allowed values for thumbnail size, stacking order, shape, content type, hierarchy and
 * badge color as enums under one object.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils

object AndesThumbnailDataKeys {

    enum class Size {
        X_SMALL,
        TINY,
        SMALL,
        MEDIUM,
        LARGE,
        X_LARGE,
        HUGE,
        MEGA
    }

    /**
     * Keeps the order of Size but leaves out TINY and MEGA.
     */
    enum class StackedSize {
        X_SMALL,
        SMALL,
        MEDIUM,
        LARGE,
        X_LARGE,
        HUGE
    }

    /**
     * Covers Size from MEDIUM to HUGE, leaving out the smaller entries and MEGA.
     */
    enum class OnGridSize {
        MEDIUM,
        LARGE,
        X_LARGE,
        HUGE
    }

    enum class Stacking {
        FIRST_ON_TOP,
        LAST_ON_TOP
    }

    enum class Shape {
        ROUNDED,
        SQUARED
    }

    enum class ContentType {
        ICON,
        IMAGE,
        TEXT
    }

    enum class Hierarchy {
        MUTE,
        LOUD,
        QUIET
    }

    enum class BadgeColor {
        NEUTRAL,
        INFORMATIVE,
        POSITIVE,
        INVERSE,
        CAUTION,
        NEGATIVE,
        BRAND
    }
}
