/*
 * Models a tree of typed sections, each holding a key-to-value map and optional child sections,
 * and converts the tree into SectionModel objects. toSections and toSection call each other, so
 * each level is converted recursively down to the leaves.
 */
package com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model

import com.quanerex.android.cardsminicard.cardwidget.models.SectionModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SectionModelV5(
    val type: String,
    val value: Map<String, Any?>,
    val sections: List<SectionModelV5>?
) : Serializable {

    companion object {
        /**
         * Presizes the list to the input size and keeps input order; an empty input gives an empty
         * list.
         */
        fun toSections(sections: List<SectionModelV5>): ArrayList<SectionModel> {
            return ArrayList<SectionModel>(sections.size).apply {
                sections.forEach { add(it.toSection()) }
            }
        }
    }

    /**
     * Null children stay null, while an empty child list becomes an empty ArrayList.
     */
    fun toSection() = SectionModel(
        type,
        value,
        sections?.let { toSections(it) }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionModelV5) return false
        if (type != other.type) return false
        if (value != other.value) return false
        if (sections != other.sections) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (sections?.hashCode() ?: 0)
        return result
    }
}
