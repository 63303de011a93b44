/*
 * Publishes a shared list of query-parameter names: five ad-click identifiers followed by
 * matt_-prefixed campaign attributes.
 */
package com.quanerex.android.matt.core.enums.params;

import java.util.Arrays;
import java.util.List;

public class TrackingParams {

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException; because this is a raw List, elements are read as Object.
     */
    public static final List trackingParams = Arrays.asList(
            "gclid",
            "gbraid",
            "wbraid",
            "fbclid",
            "ttclid",
            "matt_ad_id",
            "matt_adset_id",
            "matt_campaign_id",
            "matt_placement",
            "matt_site_source_name",
            "matt_ad_group_id",
            "matt_match_type",
            "matt_network",
            "matt_device",
            "matt_creative",
            "matt_keyword",
            "matt_ad_position",
            "matt_ad_type",
            "matt_merchant_id",
            "matt_product_id",
            "matt_product_partition_id",
            "matt_target_id",
            "matt_loc_interest_ms",
            "matt_loc_physical_ms",
            "matt_device_model",
            "matt_feed_item_id"
    );
}
