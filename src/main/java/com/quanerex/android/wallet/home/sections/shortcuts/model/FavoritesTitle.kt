/*
 * Holds three optional title strings, select, edit and ftu, with value equality and hashing over
 * all three.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class FavoritesTitle {

    val select: String?
    val edit: String?
    val ftu: String?

    constructor() : this("", "", "")

    /**
     * The no-argument constructor delegates here with three empty strings, so every field is
     * always assigned once and never reassigned.
     */
    constructor(select: String?, edit: String?, ftu: String?) {
        this.select = select
        this.edit = edit
        this.ftu = ftu
    }

    /**
     * Compares the three strings in turn and returns false at the first mismatch; two nulls in the
     * same field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoritesTitle) return false
        val favoritesTitle = other
        if (select != favoritesTitle.select) return false
        if (edit != favoritesTitle.edit) return false
        return if (ftu != favoritesTitle.ftu) false else true
    }

    /**
     * Folds the three fields with multiplier 31, treating null as 0, so objects that are equal
     * give the same hash.
     */
    override fun hashCode(): Int {
        var result = if (select != null) select.hashCode() else 0
        result = 31 * result + if (edit != null) edit.hashCode() else 0
        result = 31 * result + if (ftu != null) ftu.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "FavoritesTitle(select=$select, edit=$edit, ftu=$ftu)"
    }
}
