/*
 * Holds the data for one required-data screen, read in polymorphically: the "type" property picks
 * the concrete subclass from the mappings below. Title, type and id can only be read. Subtype,
 * parameter value, extra data and its config can be changed after creation.
 * getTrackDetailsFormatted turns the screen's track details into a nested map for tracking. Extra
 * data can grow in place through mergeExtraData rather than being replaced wholesale.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.common.dto;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping;
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings;
import com.quanerex.android.commons.serialization.annotations.TypeProperty;
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction;
import com.quanerex.android.singleplayer.billpayments.common.dto.ExtraDataConfig;
import com.quanerex.android.singleplayer.billpayments.common.dto.TrackDetails;
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.ChooserScreenDataDTO;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.dto.InputAmountScreen;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.dto.InputDataScreen;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputoptions.InputOptionsScreen;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt.InputOptionDebtScreen;

import java.util.concurrent.ConcurrentHashMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Model
@TypeProperty(property = "type")
@SubtypeMappings({
        // Two names map to InputDataScreen, so screens typed "input_data" and "new_input_data"
        // both become the same class.
        @SubtypeMapping(name = "input_data", value = InputDataScreen.class),
        @SubtypeMapping(name = "input_options", value = InputOptionsScreen.class),
        @SubtypeMapping(name = "input_amount", value = InputAmountScreen.class),
        @SubtypeMapping(name = "input_options_debts", value = InputOptionDebtScreen.class),
        @SubtypeMapping(name = "input_chooser_debts", value = ChooserScreenDataDTO.class),
        @SubtypeMapping(name = "new_input_data", value = InputDataScreen.class),
})
public class RequiredDataScreen implements Serializable {

    // Changing this value makes previously serialized instances fail to deserialize, as standard
    // Java serialization compares it on read.
    private static final long serialVersionUID = -5708811502592637435L;

    // title, type and id are final, start as null and have no setter, so this code never assigns
    // them anything else.
    private final String title = null; //NOSONAR

    private final String type = null; //NOSONAR

    private String subtype = null; //NOSONAR

    private final Long id = null; //NOSONAR

    private String parameterValue;

    private List<TrackDetails> trackDetails;

    private HashMap<String, String> extraData = null; // NOSONAR

    private ExtraDataConfig extraDataConfig = null; // NOSONAR

    private ButtonAction action;

    public RequiredDataScreen() {
        // Only this constructor defaults trackDetails to an empty list.
        trackDetails = Collections.emptyList();
    }

    // trackDetails and action stay null here, and getTrackDetailsFormatted guards against the null
    // list.
    public RequiredDataScreen(final HashMap<String, String> extraData, final ExtraDataConfig extraDataConfig) {
        this.extraData = extraData;
        this.extraDataConfig = extraDataConfig;
    }

    public ButtonAction getAction() {
        return action;
    }

    public HashMap<String, String> getExtraData() {
        return extraData;
    }

    public ExtraDataConfig getExtraDataConfig() {
        return extraDataConfig;
    }

    public Long getId() {
        return id;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getTitle() {
        return title;
    }

    public List<TrackDetails> getTrackDetails() {
        return trackDetails;
    }

    // Builds three views of the same track details. Each key maps directly to its value at the top
    // level. "flow_details" holds a list of {key, value} maps in order, and "transaction_detail"
    // holds a flat key-to-value map. For details (a,1),(b,2) the result is {a:1, b:2,
    // flow_details:[{key:a,value:1},{key:b,value:2}], transaction_detail:{a:1,b:2}}. A repeated
    // key keeps its last value in the flat maps but appears twice in flow_details.
    @SuppressWarnings("unchecked")
    public Map<String, Object> getTrackDetailsFormatted() {

        final ArrayList<Map<String, String>> flowDetails = new ArrayList<>();
        final HashMap<String, String> detail = new HashMap<>();
        // ConcurrentHashMap rejects null keys and values, so a track detail with a null key or
        // value throws NullPointerException here, unlike in the HashMap above.
        final Map<String, String> transactionDetail = new ConcurrentHashMap<>();
        final Map<String, Object> trackingData = new ConcurrentHashMap<>();

        if (trackDetails != null) {
            for (final TrackDetails trackDetail : trackDetails) {
                detail.clear();
                detail.put("key", trackDetail.getKey());
                detail.put("value", trackDetail.getValue());
                transactionDetail.put(trackDetail.getKey(), trackDetail.getValue());
                trackingData.put(trackDetail.getKey(), trackDetail.getValue());

                // Copy of the map, since the same instance is reused for every detail
                flowDetails.add((Map<String, String>) detail.clone());
                // These two entries are written inside the loop, so a null or empty trackDetails
                // returns an empty map. A track key named "flow_details" or "transaction_detail"
                // is overwritten by them.
                trackingData.put("flow_details", flowDetails);
                trackingData.put("transaction_detail", transactionDetail);
            }
        }

        return trackingData;
    }

    public String getType() {
        return type;
    }

    public void insertParameterValue(final String parameterValue) {
        this.parameterValue = parameterValue;
    }

    // A null map is ignored. Otherwise extraData is created on first use and incoming keys
    // overwrite existing ones, e.g. {x:1} merged with {x:2, y:3} gives {x:2, y:3}.
    public void mergeExtraData(final Map<String, String> p) {
        if (p != null) {
            if (extraData == null) {
                extraData = new HashMap<>();
            }
            extraData.putAll(p);
        }
    }

    public void setExtraDataConfig(final ExtraDataConfig extraDataConfig) {
        this.extraDataConfig = extraDataConfig;
    }

    public void setSubType(final String subtype) {
        this.subtype = subtype;
    }

    // extraDataConfig and action are left out of the text.
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("RequiredDataScreen{");
        builder.append(", title='").append(title).append("'");
        builder.append(", type='").append(type).append("'");
        builder.append(", subtype='").append(subtype).append("'");
        builder.append(", id='").append(id).append("'");
        builder.append(", parameterValue='").append(parameterValue).append("'");
        builder.append(", trackDetails='").append(trackDetails).append("'");
        builder.append(", extraData='");
        return builder.append(extraData).append("'}").toString();
    }
}
