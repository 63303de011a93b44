/*
 * Folds parsed space tokens into four per-side values, starting from zeros and applying tokens in
 * list order, so a later token overwrites any side an earlier one set. The recognised directions
 * are all, x, y and the single letters l, r, t and b. A null or unknown direction, including the
 * zero placeholders from StyleSpace.parse, changes nothing.
 */
package com.quanerex.android.flox.engine.styling

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StyleSpacing(var left: Int, var top: Int, var right: Int, var bottom: Int) {
    companion object {
        fun fromSpaces(spaces: ArrayList<StyleSpace>): StyleSpacing {
            val stringSpacing = StyleSpacing(0, 0, 0, 0)
            // For example, parsing "8-all" then "4-x" gives left 4, right 4, top 8 and bottom 8;
            // reversing the order gives 8 on every side.
            spaces.forEach {
                when (it.direction) {
                    "all" -> {
                        stringSpacing.left = it.spaceValue
                        stringSpacing.right = it.spaceValue
                        stringSpacing.top = it.spaceValue
                        stringSpacing.bottom = it.spaceValue
                    }
                    "l" -> {
                        stringSpacing.left = it.spaceValue
                    }
                    "r" -> {
                        stringSpacing.right = it.spaceValue
                    }
                    "x" -> {
                        stringSpacing.left = it.spaceValue
                        stringSpacing.right = it.spaceValue
                    }
                    "y" -> {
                        stringSpacing.top = it.spaceValue
                        stringSpacing.bottom = it.spaceValue
                    }
                    "b" -> {
                        stringSpacing.bottom = it.spaceValue
                    }
                    "t" -> {
                        stringSpacing.top = it.spaceValue
                    }
                }
            }
            return stringSpacing
        }
    }
}
