/*
 * Request body for fetching registration steps. It pairs a site id and session data with fixed
 * platform, device and system values.
 */
package com.quanerex.android.registration.core.networking.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class  FlowParamsDTO {

    private final String siteId;
    private final String platform;
    private final String device;
    private final String system;
    private final SessionDataDTO sessionData;

    /**
     * Only siteId and sessionData vary. platform, device and system are always "mp",
     * "native_mobile" and "android", the same values SyncDTO.create uses.
     */
    public FlowParamsDTO(final String siteId, final SessionDataDTO sessionData) {
        this.siteId = siteId;
        this.platform = "mp";
        this.device = "native_mobile";
        this.system = "android";
        this.sessionData = sessionData;
    }

    @Override
    public String toString() {
        return "FlowParamsDTO{" +
                "siteId='" + siteId + '\'' +
                ", platform='" + platform + '\'' +
                ", device='" + device + '\'' +
                ", system='" + system + '\'' +
                ", sessionData=" + sessionData +
                '}';
    }
}
