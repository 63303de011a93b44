/*
 * Carries an action for ReviewModel: a required label, optional link and event, and an integer
 * type code.
 */
package com.quanerex.android.instore.reviews.retrieve.domain.model

data class ActionModel2(
    val label: String,
    val link: String?,
    val type: Int,
    val event: String?,
) {
    // Printed under the name "ActionModel".
    override fun toString(): String =
        "ActionModel(label=$label, link=$link, type=$type, event=$event)"
}
