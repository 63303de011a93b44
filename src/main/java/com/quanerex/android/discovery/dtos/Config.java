/*
 * Holds the discovery configuration's quick filters, readable only through the getter and null
 * until populated.
 */
package com.quanerex.android.discovery.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

/**
 * Discovery configurations.
 */
@Model
public class Config {

    private List<Quickfilter> quickfilters;

    public List<Quickfilter> getQuickfilters() {
        return quickfilters;
    }
}
