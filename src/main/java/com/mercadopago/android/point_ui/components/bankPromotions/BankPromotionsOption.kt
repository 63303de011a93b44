/*
 * Value type for one bank promotion entry, with hand-written equality, hashing and string form
 * that all cover the same five fields.
 */
package com.mercadopago.android.point_ui.components.bankPromotions

class BankPromotionsOption(
    val id: String,
    val name: String? = "",
    val thumbnail: String? = "",
    val title: String? = "",
    val subtitle: String? = ""
) {

    override fun toString() = "BankPromotionsOption(id=$id, name=$name, thumbnail=$thumbnail, title=$title, subtitle=$subtitle)"

    /**
     * Two options are equal only when every field matches, and null fields match each other; for
     * example, options that differ only in subtitle are unequal.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is BankPromotionsOption -> false
        id != other.id -> false
        name != other.name -> false
        thumbnail != other.thumbnail -> false
        title != other.title -> false
        subtitle != other.subtitle -> false
        else -> true
    }

    /**
     * Combines the field hashes in the same order that equals compares them, using 0 for a null
     * field, so equal options always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }
}
