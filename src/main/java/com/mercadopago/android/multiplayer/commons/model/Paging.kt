/*
 * Holds offset, limit and total as strings, with equality and hashing based on their values, and
 * exposes the limit as a number.
 */
package com.mercadopago.android.multiplayer.commons.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class Paging(private val offset: String? = null,
             private val limit: String? = null,
             private val total: String? = null) : Serializable {
    companion object {
        private const val serialVersionUID = 8785484838602765848L
    }

    /**
     * Equal only for the same concrete class with matching offset, limit and total; a null field
     * matches only null.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other == null || other.javaClass != this::class.java -> false
        else -> {
            other as Paging
            when {
                offset != other.offset -> false
                limit != other.limit -> false
                total == null -> other.total == null
                else -> total == other.total
            }
        }
    }

    override fun hashCode() = ((offset?.hashCode() ?: 0) * 31 + (limit?.hashCode() ?: 0)) * 31 + (total?.hashCode() ?: 0)

    private fun returnEmptyIfNull(str: String?) = str ?: ""

    private val safeLimit
        get() = returnEmptyIfNull(limit)

    private val safeOffset
        get() = returnEmptyIfNull(offset)

    /**
     * Parses the limit, reading null as empty; an empty or non-numeric limit such as "ten" yields
     * 0, so callers never get a parse exception.
     */
    val limitAsInt: Int
        get() = try {
            Integer.parseInt(safeLimit)
        } catch (e: NumberFormatException) {
            0
        }

}
