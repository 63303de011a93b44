package com.quanerex.android.matt.core.dto.pms;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.commons.serialization.GsonParser;
import com.quanerex.android.commons.serialization.TimeFormat;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * DTO class to store tool information for pms setting and tracking
 */
@Model
public class PMS implements Serializable {

    private static final long serialVersionUID = -5923424688623920789L;
    public static final int DAYS_TO_EXPIRE = 30;

    /**
     * Tool id.
     */
    private String toolId;

    /**
     * Tracking query of the tool.
     */
    private String query;


    private PMSType type;

    private String thirdPartyProviderId;

    /**
     * Date when the tool should not be tracked anymore.
     */
    private Date expiresDate;

    /**
     * Default Constructor
     */
    public PMS() { }

    /**
     * Constructor with the tool id.
     * @param toolId tool id
     */
    public PMS(final String toolId) {
        this.toolId = toolId;
    }

    /**
     * Constructor with optional querything
     * @param toolId tool id
     * @param query tool tracking query
     */
    public PMS(final String toolId, final String query) {
        this(toolId);
        this.query = query;
    }

    public PMS(final String toolId, final String query, final PMSType type) {
        this(toolId, query);
        this.type = type;
    }

    public PMS(final String toolId, final String query, final String thirdPartyProviderId) {
        this(toolId, query);
        this.thirdPartyProviderId = thirdPartyProviderId;
    }

    /**
     * Constructor with optional querything and expiration date
     * @param toolId tool id
     * @param query tool tracking query
     * @param expiresDate tool expiration date
     */
    public PMS(final String toolId, final String query, final String thirdPartyProviderId, final Date expiresDate) {
        this(toolId, query, thirdPartyProviderId);
        this.expiresDate = expiresDate;
    }

    /**
     * Method that checks if the PMS stored as tool has expired or not.
     * @return True if the expiration date is set and already passed, false otherwise.
     */
    public boolean hasExpired() {
        final Date expiresDate = this.expiresDate;
        return expiresDate != null && expiresDate.before(Calendar.getInstance().getTime());
    }

    public void setType(final PMSType type) {
        this.type = type;
    }
    
    /**
     * JSON serialization for pms object.
     * @return pms serialized as JSON
     */
    public String serialize() {
        try {
            return new GsonParser(TimeFormat.DEFAULT).toJson(this);
        } catch (Exception exception) {
            ToStringAppender.reportException(exception, "An error ocurred while serializing PMS_TTL");
            return null;
        }
    }

    /**
     * Deserialize a JSON representation of a PMS TTL to Java object
     *
     * @param jsonPMS JSON string that contains the PMS object
     * @return Java deserialized object from the JSON string
     */
    public static PMS deserialize(final String jsonPMS) {
        try {
            return (PMS) new GsonParser(TimeFormat.DEFAULT).fromJsonString(jsonPMS, PMS.class);
        } catch (Exception exception) {
            ToStringAppender.reportException(exception, "An error ocurred while deserializing PMS_TTL");
            return null;
        }
    }
    
    public String getQuery() {
        return query;
    }

    public PMSType getType() {
        return type;
    }
    public void setQuery(final String query) {
        this.query = query;
    }

    public String getToolId() {
        return toolId;
    }

    public void setToolId(final String toolId) {
        this.toolId = toolId;
    }

    public String getThirdPartyProviderId() {
        return thirdPartyProviderId;
    }

    public void setThirdPartyProviderId(final String thirdPartyProviderId) {
        this.thirdPartyProviderId = thirdPartyProviderId;
    }

    public Date getExpiresDate() {
        return expiresDate;
    }

    public void setExpiresDate(final Date expiresDate) {
        this.expiresDate = expiresDate;
    }

    @Model
    public enum PMSType {
        SEARCH,
        VIP
    }
}
