/*
 * Serializable holder for a list of recent activities and its paging, whose getters never return
 * null. Missing results read as an empty list, and missing paging reads as a new Paging.
 * setResults replaces the list with a copy, while addResults appends to it and creates it first if
 * needed. equals and hashCode compare results through the getter and paging directly.
 */
package com.mercadopago.android.multiplayer.moneysplit.model

import com.mercadopago.android.multiplayer.commons.model.Paging

import java.io.Serializable
import java.util.ArrayList

class ActivitiesDTO : Serializable {
    companion object {
        private const val serialVersionUID = -3947644622078752237L
    }

    private var paging: Paging? = null
    private var results: MutableList<RecentActivityDTO>? = null

    fun getResults(): List<RecentActivityDTO> {
        return returnResultsEmptyIfNull(results)
    }

    /**
     * Always allocates a fresh list and copies into it, so the caller's list is never aliased. A
     * null argument leaves an empty list.
     */
    fun setResults(arrayList: List<RecentActivityDTO>?) {
        results = ArrayList()
        results?.addAll(arrayList.orEmpty())
    }

    fun getPaging(): Paging {
        return returnPagingEmptyIfNull(paging)
    }

    fun setPaging(paging: Paging?) {
        this.paging = paging
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || ActivitiesDTO::class.java != other.javaClass) {
            return false
        }
        val activitiesDTO = other as ActivitiesDTO
        return when {
            // Because comparison goes through getResults, a list that was never set equals an
            // empty one.
            getResults() != activitiesDTO.getResults() -> false
            paging != null -> paging == activitiesDTO.paging
            else -> activitiesDTO.paging == null
        }
    }

    override fun hashCode(): Int {
        // A null paging hashes as 0, which keeps hashCode consistent with equals treating two null
        // pagings as equal.
        return ((paging?.hashCode() ?: 0) * 31) + getResults().hashCode()
    }

    private fun returnPagingEmptyIfNull(paging: Paging?): Paging {
        return paging ?: Paging()
    }

    /**
     * A null argument still initialises results to an empty list and adds nothing.
     */
    fun addResults(addResults: List<RecentActivityDTO>?) {
        if (results == null) {
            results = ArrayList()
        }
        if (results != null && addResults != null) {
            results!!.addAll(addResults)
        }
    }

    private fun returnResultsEmptyIfNull(resultsField: List<RecentActivityDTO>?): List<RecentActivityDTO> {
        return resultsField ?: emptyList()
    }
}
