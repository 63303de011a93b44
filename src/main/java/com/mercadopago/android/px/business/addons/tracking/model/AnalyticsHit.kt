/*
 * Holds the two kinds of hit that GoogleAnalyticsV2Tracker sends. A view carries a path, an event
 * carries an action and a category, and both carry string dimensions. The sealed parent lets the
 * tracker's when cover both subtypes without an else branch.
 */
package com.mercadopago.android.px.business.addons.tracking.model

internal sealed class AnalyticsHit {
    class ViewHit(
        val path: String,
        val dimensions: Map<String, String>,
    ) : AnalyticsHit() {
        override fun toString(): String {
            return "GAView(path=$path, dimensions=$dimensions)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same runtime class, so a hit equals only one of its own subtype
            // whose fields, including the dimension map's content, match.
            if (javaClass != other?.javaClass) return false

            other as ViewHit

            if (path != other.path) return false
            if (dimensions != other.dimensions) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the same fields that equals compares, so equal hits hash alike.
            var result = path.hashCode()
            result = 31 * result + dimensions.hashCode()
            return result
        }
    }

    class EventHit(
        val action: String,
        val category: String,
        val dimensions: Map<String, String>,
    ) : AnalyticsHit() {
        override fun toString(): String {
            return "GAEvent(action=$action, category=$category, dimensions=$dimensions)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as EventHit

            if (action != other.action) return false
            if (category != other.category) return false
            if (dimensions != other.dimensions) return false

            return true
        }

        override fun hashCode(): Int {
            var result = action.hashCode()
            result = 31 * result + category.hashCode()
            result = 31 * result + dimensions.hashCode()
            return result
        }
    }
}
