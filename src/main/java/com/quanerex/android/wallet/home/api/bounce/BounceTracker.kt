/*
 * Gathers the parameters of one deep-link tap into a reusable map, rebuilding it on every
 * fillParams call.
 */
package com.quanerex.android.wallet.home.api.bounce

internal class BounceTracker {
    companion object {
        private const val LINK = "link"
        private const val SECTION_ID = "section_id"
        private const val COMPONENT_ID = "component_id"
        private const val METADATA_USER = "metadata_user"
        private const val ID = "id"
        private const val EXTRA_PARAM = "extra_param"
        private const val TAP_TIMESTAMP = "tap_timestamp"
        private const val CONTENT_ID = "content_id"
    }

    /**
     * Exposed as a plain Java field and reused across calls, so readers see only the latest tap.
     */
    @JvmField
    val params = mutableMapOf<String, Any>()

    @Suppress("ComplexMethod")
    fun fillParams(
        deepLink: String,
        sectionId: String?,
        componentId: String?,
        extras: Map<String, Any?>?
    ) {
        // Clearing first drops keys, such as content_id, left from an earlier tap that this one
        // does not set.
        if (params.isNotEmpty()) params.clear()
        params[LINK] = deepLink
        if (sectionId.isNullOrEmpty().not()) {
            params[SECTION_ID] = sectionId!!
        }

        if (componentId.isNullOrEmpty().not()) {
            params[COMPONENT_ID] = componentId!!
        }
        // Extras are applied after the arguments and override them, and only String or Map values
        // are taken; for example sectionId "a" with extras section_id "b" stores "b", and
        // component_id beats id because it is read later.
        extras?.let {
            (it[SECTION_ID] as? String)?.let { id ->
                params[SECTION_ID] = id
            }

            (it[ID] as? String)?.let { id ->
                params[COMPONENT_ID] = id
            }

            (it[COMPONENT_ID] as? String)?.let { id ->
                params[COMPONENT_ID] = id
            }

            (it[CONTENT_ID] as? String)?.let { id ->
                params[CONTENT_ID] = id
            }

            (it[METADATA_USER] as? Map<*, *>)?.let { metadata ->
                params[METADATA_USER] = metadata
            }

            (it[EXTRA_PARAM] as? Map<*, *>)?.let { extraParam ->
                params[EXTRA_PARAM] = extraParam
            }
        }

        // Written last, in milliseconds since the epoch, so no extra can replace it.
        params[TAP_TIMESTAMP] = System.currentTimeMillis()
    }
}
