package com.quanerex.android.melidata.utils.constants;

/**
 * The query parameters of a deep link that carry its campaign (UTM) data, by their names in the
 * link.
 */
public enum UtmKey {
    UTM_SOURCE_KEY("utm_source"),
    UTM_MEDIUM_KEY("utm_medium"),
    UTM_CAMPAIGN_KEY("utm_campaign"),
    UTM_TERM_KEY("utm_term"),
    UTM_CONTENT_KEY("utm_content");

    private final String instance;

    UtmKey(final String instance) {
        this.instance = instance;
    }

    /** The parameter's name in the link. */
    public String getInstance() {
        return instance;
    }
}
