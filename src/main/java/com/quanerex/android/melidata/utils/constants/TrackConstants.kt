/*
 * Converts a string map into UtmParams by comparing each key with the five UtmKey getInstance()
 * values and copying the matching value into its field.
 */
package com.quanerex.android.melidata.utils.constants

fun Map<String, String>.toUtmParams(): UtmParams {
    var source: String? = null
    var medium: String? = null
    var campaign: String? = null
    var term: String? = null
    var content: String? = null

    // Keys that match none of the five branches are ignored, and any field whose key is absent
    // stays null in the result.
    this.forEach { (key, value) ->
        when (key) {
            UtmKey.UTM_SOURCE_KEY.getInstance() -> source = value
            UtmKey.UTM_CONTENT_KEY.getInstance() -> content = value
            UtmKey.UTM_TERM_KEY.getInstance() -> term = value
            UtmKey.UTM_MEDIUM_KEY.getInstance() -> medium = value
            UtmKey.UTM_CAMPAIGN_KEY.getInstance() -> campaign = value
        }
    }
    return UtmParams(source, medium, campaign, term, content)
}
