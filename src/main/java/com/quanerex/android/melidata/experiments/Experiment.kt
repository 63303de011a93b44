/*
 * Models one experiment assignment: a name, its chosen variant, an update timestamp, a type, and
 * where it was retrieved from. The default experiment uses DEFAULT as its name and variant id,
 * which isDefaultExperiment checks. isUpdateExpired measures age from the variant's stored time.
 */
package com.quanerex.android.melidata.experiments

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
open class Experiment {

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("variant")
    lateinit var variant: Variant

    @SerializedName("last_updated")
    var lastUpdated: String? = null

    @SerializedName("type")
    var type: String? = null

    private var contextRetrieve: String? = null

    /**
     * JvmOverloads gives Java a three-argument form in which type falls back to the classic type
     * string.
     */
    @JvmOverloads
    constructor(
        name: String,
        variant: Variant,
        lastUpdated: String?,
        type: String? = ExperimentType.CLASSIC.toString()
    ) {
        this.name = name
        this.variant = variant
        this.lastUpdated = lastUpdated
        this.type = type
    }

    constructor(
        name: String,
        variant: Variant,
        contextRetrieve: String?,
        lastUpdated: String?,
        type: String?
    ) : this(name, variant, lastUpdated, type) {
        this.contextRetrieve = contextRetrieve
    }

    /**
     * Leaves name and variant unset, and reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    constructor()

    fun getContextRetrieve(): String? = contextRetrieve

    fun setContextRetrieve(retrievedFrom: String) {
        contextRetrieve = retrievedFrom
    }

    fun isDefaultExperiment(): Boolean = MELIDATA_DEFAULT == variant.id

    /**
     * The variant counts as expired once more than controlTime ms have passed since it was stored.
     * For example, stored at 1_000 with controlTime 500 and the clock at 1_600 gives 600 > 500, so
     * it is expired.
     */
    fun isUpdateExpired(controlTime: Long): Boolean {
        return System.currentTimeMillis() - variant.storagedDate > controlTime
    }

    companion object {
        const val MELIDATA_DEFAULT = "DEFAULT"

        /**
         * The default variant is stamped with time 0, so isUpdateExpired reports it as expired for
         * any controlTime below the current epoch time.
         */
        @JvmStatic
        fun getDefaultExperiment(contextRetrieve: String?): Experiment =
            Experiment(
                MELIDATA_DEFAULT,
                Variant(MELIDATA_DEFAULT, null, 0L),
                contextRetrieve
            )
    }
}
