package com.quanerex.android.flox.engine.storage.forms

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.forms.AliasMapping
import com.quanerex.android.flox.engine.flox_models.forms.FormBrickData
import java.io.Serializable

/**
 * A storage class that stores form data in memory using aliases and brick IDs.
 * The storage stores the data in a map of maps, where the key is the form ID and the value is a map of brick IDs and their values.
 * The values can be of any type that extends Serializable.
 * The storage class also provides a method to map the form data using aliases.
 */
internal class DefaultFormStorageImpl : FormStorage, Serializable {

    /**
     * Form id to (brick id to value); there is no inner map for a form until it is first written
     * or restored.
     */
    private val formData = mutableMapOf<String, MutableMap<String, Serializable>>()

    /**
     * Write data to the storage based on the ID
     * @param formId the ID of the form
     * @param brickId the ID of the brick
     * @param value the data to write
     */
    override fun write(formId: String, brickId: String, value: Serializable) {
        // The first write to a form creates its map; writing an existing brick id overwrites its
        // value.
        val ids = formData.getOrPut(formId) { mutableMapOf() }
        ids[brickId] = value
    }

    /**
     * Read all the data from the specified form
     */
    override fun read(formId: String): Map<String, Serializable> = formData[formId] ?: emptyMap()

    /**
     * Read data from the storage based on the aliases
     * @param formId the ID of the form
     * @param alias a list of aliases
     * @return the data from the storage based on the aliases
     */
    override fun readWithAlias(formId: String, alias: List<AliasMapping>?): Map<String, Serializable> {
        // An unknown form id yields an empty map.
        val ids = formData[formId]
        return applyAliases(alias.orEmpty(), ids)
    }

    /**
     * Read data from the storage based on the aliases
     * @param formId the ID of the form
     * @return the data from the storage based on the alias
     */
    @Deprecated(
        message = "Use readWithAlias(formId: String, alias: List<AliasMapping>) instead",
        replaceWith = ReplaceWith("readWithAlias(formId: String, alias: List<AliasMapping>)")
    )
    override fun readWithAlias(
        formId: String,
        flox: Flox
    ): Map<String, Serializable> {
        // The form id doubles as the brick id, and the aliases come from that brick's data.
        @Suppress("UNCHECKED_CAST")
        val brick = flox.getBrick(formId) as FloxBrick<FormBrickData>
        val ids = formData[formId]
        return applyAliases(brick.data?.alias ?: emptyList(), ids)
    }

    override fun clear(formId: String) {
        formData.remove(formId)
    }

    override fun clearAll() {
        formData.clear()
    }

    override fun restoreForm(formId: String, formDataToRestore: Map<String, Serializable?>) {
        // Filter out null values and ensure type matching
        @Suppress("UNCHECKED_CAST")
        val filteredData = formDataToRestore.filterValues { it != null } as Map<String, Serializable>
        // Null values are dropped and the form's data is replaced, not merged. If nothing remains
        // the form is removed, so getAllFormIds will not list it.
        if (filteredData.isNotEmpty()) {
            // Copied into a mutable map so later writes can add to it.
            this.formData[formId] = filteredData.toMutableMap()
        } else {
            this.formData.remove(formId)
        }
    }

    override fun getAllFormIds(): Set<String> {
        // A snapshot, so later writes or clears do not change the returned set.
        return formData.keys.toSet()
    }

    private companion object {
        /**
         * Map the form data using the aliases
         * @param aliases a list of aliases
         * @param ids the form data
         * @return the form data mapped using the aliases
         */
        fun applyAliases(aliases: List<AliasMapping>, ids: Map<String, Serializable>?): Map<String, Serializable> {
            // With duplicate ids the last mapping wins. Example: aliases [a→x] over {a=1, b=2}
            // give {x=1, b=2}. If two keys map to the same name, the later one overwrites.
            val aliasMap = aliases.associate { it.id to it.alias }
            return ids?.mapKeys { (key, _) -> aliasMap[key] ?: key } ?: mapOf()
        }
    }
}
