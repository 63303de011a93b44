/*
 * Represents one node of a registration step: its id, node id, UI type, a DataComponent with its
 * configuration, and a list of Instance objects holding entered values. Most helpers read only the
 * first instance and return null or false when the list is null or empty. Boolean flags and Track
 * objects are pulled from the data's untyped configurations map by key.
 */
package com.quanerex.android.registration.core.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.registration.core.util.ConfigMapper;
import com.quanerex.android.registration.core.tracking.model.Track;

import java.io.Serializable;
import java.util.List;

@Model
public class Component implements Serializable {

    private static final long serialVersionUID = -1715023560670345306L;
    /**
     * Index 0; every first-instance helper reads this position.
     */
    private static final int FIRST_VALUE_INDEX = 0;
    /**
     * Result of isDisabledFirstInstance when no disabled entry is present.
     */
    private static final boolean INPUT_DISABLED_DEFAULT_VALUE = false;

    private final String id;
    @SerializedName("node_id") private final String nodeId;
    @SerializedName("ui_type") private final String uiType;
    private final DataComponent data;
    private final List<Instance> instances;

    public Component(String id, String nodeId, String uiType, DataComponent data,
                     List<Instance> instances) {
        this.id = id;
        this.nodeId = nodeId;
        this.uiType = uiType;
        this.data = data;
        this.instances = instances;
    }

    public String getId() {
        return id;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getUiType() {
        return uiType;
    }

    public List<Instance> getInstances() {
        return instances;
    }

    public DataComponent getData() {
        return data;
    }

    /**
     * True only when the first instance has a non-empty validation error; later instances are not
     * checked. TextUtils.isEmpty treats null and an empty string alike, so both count as no error.
     */
    public boolean hasValidationError() {
        return instances != null && !instances.isEmpty()
                && !TextUtils.isEmpty(instances.get(FIRST_VALUE_INDEX).getValidationError());
    }

    public boolean hasDefinedBehaviour() {
        return data != null && data.getBehaviour() != null;
    }

    public Instance getFirstInstance() {
        return getInstances() != null && !getInstances().isEmpty()
                ? getInstances().get(FIRST_VALUE_INDEX) : null;
    }

    /**
     * Requires the data map's value entry to be a non-empty String. A value of another type would
     * fail the String cast with ClassCastException.
     */
    public boolean hasValueFirstInstance() {
        Instance firstInstance = getFirstInstance();
        return firstInstance != null && firstInstance.getData() != null &&
                !TextUtils.isEmpty((String) firstInstance.getData().get("value"));
    }

    /**
     * Checks hasValueFirstInstance first, so a first instance whose value is an empty string gives
     * null here, not "".
     */
    public String getValueFirstInstance() {
        return hasValueFirstInstance() ? (String) getFirstInstance().getData().get("value") : null;
    }

    /**
     * Null when there is no first instance; otherwise whatever that instance's getOutput returns.
     */
    public String getOutputFirstInstance() {
        return getFirstInstance() == null ? null : getFirstInstance().getOutput();
    }

    /**
     * Returns false when there is no first instance or no disabled key. Otherwise the entry is
     * cast to Boolean and unboxed.
     */
    public boolean isDisabledFirstInstance() {
        Instance firstInstance = getFirstInstance();
        return firstInstance != null && firstInstance.getData().get("disabled") != null ?
                (Boolean) firstInstance.getData().get("disabled") : INPUT_DISABLED_DEFAULT_VALUE;
    }

    public boolean hasHintMultiInputEnabled() {
        return isConfigFlagEnabled("hintMultiInput");
    }

    public boolean hasHintEnabled() {
        return isConfigFlagEnabled("hint");
    }

    public boolean isHintAutosubmit() {
        return isConfigFlagEnabled("hintAutosubmit");
    }

    public boolean hasAutofill() {
        return isConfigFlagEnabled("autofill");
    }

    public Track getHintShownTrack() {
        return getConfigTrack("hintShownTrack");
    }

    public Track getHintSelectedTrack() {
        return getConfigTrack("hintSelectedTrack");
    }

    /**
     * A missing data object, configurations map or key all give null, which reads as false. For
     * example, configurations holding only hint=true make hasHintEnabled true and hasAutofill
     * false.
     */
    private boolean isConfigFlagEnabled(String key) {
        Boolean flag = getData() != null && getData().getConfigurations() != null ?
                (Boolean) getData().getConfigurations().get(key) : null;
        return flag != null && flag;
    }

    /**
     * Converts the raw map entry to Track through ConfigMapper. Returns null when data or its
     * configurations map is null.
     */
    private Track getConfigTrack(String key) {
        return getData() != null && getData().getConfigurations() != null ?
                ConfigMapper.convert(getData().getConfigurations().get(key), Track.class) : null;
    }

    @Override
    public String toString() {
        return "Component{" +
                "id='" + id + '\'' +
                ", nodeId='" + nodeId + '\'' +
                ", uiType='" + uiType + '\'' +
                ", data=" + data +
                ", instances=" + instances +
                '}';
    }
}
