/*
 * Action model whose no-arg constructor leaves all fields null; isComplete is true only when id,
 * type, title and link are non-null, whatever style and eventData hold.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Action(
    val id: String?,
    val type: String?,
    val title: String?,
    val link: String?,
    val style: ActionStyle?,
    val eventData: Map<String, Any>?
) {

    constructor() : this(null, null, null, null, null, null)

    fun isComplete(): Boolean {
        return (id != null
                && type != null
                && title != null
                && link != null)
    }
}
