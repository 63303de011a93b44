/*
 * Describes one required data entry whose identity is its UUID rather than its contents. Two
 * factories build instances: from records the key in DefaultValueHolder and drops itemId and key,
 * while createFrom keeps every argument. toMap exposes only id, type, subtype and value.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.flow

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.requireddata.help.DefaultValueHolder
import java.io.Serializable
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

@Model
open class RequiredData(
    private val uuid: UUID,
    val id: Long?,
    val value: String?,
    val type: String?,
    val subtype: String?,
    val itemId: String?,
    val key: String?,
    val extraData: Map<String, String>?
) : Serializable {

    /**
     * Instances with identical fields but different UUIDs are unequal, and ones sharing a UUID are
     * equal whatever their values; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequiredData) return false
        return uuid == other.uuid
    }

    override fun hashCode() = uuid.hashCode()

    /**
     * uuid, itemId, key and extraData are never written here; id is added only when non-null, so
     * the map for id = null has three entries.
     */
    fun toMap(): Map<String, Any?> {
        val map = ConcurrentHashMap<String, Any?>()
        if (id != null) {
            map[ID_KEY] = id
        }
        map[SUBTYPE_KEY] = subtype
        map[TYPE_KEY] = type
        map[VALUE_KEY] = value
        return map
    }

    /**
     * Leaves out key and extraData.
     */
    override fun toString() =
        "RequiredData{uuid=$uuid, id='$id', value='$value', type='$type', subtype='$subtype', itemId='$itemId'}"

    companion object {
        // The key is stored in DefaultValueHolder; the created instance keeps neither itemId nor key.
        @JvmStatic
        fun from(
            uuid: UUID,
            id: Long?,
            value: String?,
            type: String?,
            subtype: String?,
            key: String?,
            extraData: Map<String, String>?
        ): RequiredData {
            // This is shared static state, so each call overwrites the previous key; a later call
            // with key = null resets it to "0".
            DefaultValueHolder.currentKey = key ?: ZERO
            return RequiredData(uuid, id, value, type, subtype, null, null, extraData)
        }

        @JvmStatic
        fun createFrom(
            uuid: UUID,
            id: Long?,
            value: String?,
            type: String?,
            subtype: String?,
            itemId: String?,
            key: String?,
            extraData: Map<String, String>?
        ) =
            RequiredData(uuid, id, value, type, subtype, itemId, key, extraData)

        /**
         * Built with a fresh random UUID, so by equals it matches only itself and never another
         * instance that also has empty fields.
         */
        @JvmField
        val NO_DATA =
            createFrom(
                UUID.randomUUID(),
                null,
                "",
                "",
                "",
                "",
                "",
                HashMap()
            )

        private const val ZERO = "0"

        private const val VALUE_KEY = "value"
        private const val TYPE_KEY = "type"
        private const val SUBTYPE_KEY = "subtype"
        private const val ID_KEY = "id"
        private const val serialVersionUID = -523545509369202485L
    }
}
