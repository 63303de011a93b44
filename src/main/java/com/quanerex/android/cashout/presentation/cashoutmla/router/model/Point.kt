/*
 * Describes a routing point by id, a fixed set of step types and optional string metadata.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.router.model

import androidx.annotation.Keep

@Keep
data class Point(
    val id: String,
    val type: PointType,
    val metaData: HashMap<String, String>?,
) {
    @Keep
    enum class PointType {
        TICKET,
        ONBOARDING,
        CALCULATOR,
        REDIRECT,
        INVALID_STEP
    }

    /**
     * Builds the "Point(id=…, type=…, metaData=…)" form; type prints as its enum name and a null
     * metaData prints as "null".
     */
    override fun toString(): String {
        val it = StringBuilder()
        it.append("Point")
        it.append('(')
        it.append("id=")
        it.append(id)

        it.append(", type=")
        it.append(type)

        it.append(", metaData=")
        it.append(metaData)

        it.append(')')
        return it.toString()
    }
}
