/*
 * Keeps the points list in the companion object, so every PointsRegistry instance edits one shared
 * list.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.router.model

import java.util.NoSuchElementException

internal class PointsRegistry {

    private val initialPointsProvider = RouterModel()

    fun removePointById(pointId: String) {
        try {
            // first throws NoSuchElementException when no id matches, caught below; only the first
            // match is removed.
            val point = initPoints.first { it.id == pointId }
            initPoints.remove(point)
        } catch (ignore: NoSuchElementException) {}
    }

    companion object {
        private var initPoints: MutableList<Point> = mutableListOf()
    }
}
