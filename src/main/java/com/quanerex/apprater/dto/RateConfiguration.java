/*
 * Adds a public int daysBeforeInstall to Configuration, with a fixed serialization version id.
 */
package com.quanerex.apprater.dto;

import com.quanerex.android.apprater.domains.Configuration;

public class RateConfiguration extends Configuration {
    private static final long serialVersionUID = 3662782691683207736L;
    public int daysBeforeInstall;
}
