/*
 * Tracks a user's position in a step-based flow: the previous, current and next step, the URL for
 * the next step, and the results collected per step in inputCollector. It also carries flow
 * selection data, permissions, shown FTUs, a provider key and a vertical. finishStep records the
 * current step's result and then shifts the steps forward, leaving nextStep empty until
 * updateNextStep supplies one. cleanInputCollector trims collected results back to the current
 * step. copy makes a deep copy by writing to a Parcel and reading it back.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.android.prepaid.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Model
public class NavigationNode implements Parcelable {

    /**
     * Key/value selections gathered during the flow. It can be null when a constructor receives
     * null, and addValuesToFlowSelectionInformation creates it lazily.
     */
    private Map<String, String> flowSelectionInformation;

    private String providerKey;

    /**
     * Nullable flag. In this class it is assigned only by the Parcel constructor and is parceled
     * with writeValue so that null survives.
     */
    private Boolean cache;

    /**
     * Starts as an empty list so the Parcel constructor can fill it in place with readStringList.
     * The full constructor replaces it with the list it is given.
     */
    private List<String> permission = new ArrayList<>();

    /**
     * Gson maps this field to and from the JSON key "shown_ftus".
     */
    @SerializedName("shown_ftus")
    private List<String> ftuList = new ArrayList<>();

    private String currentStep;

    private String lastStep;

    private String nextStep;

    private String nextStepUrl;

    private String vertical;

    /**
     * Ordered step results, one appended per finishStep call while a current step exists.
     */
    private ArrayList<InputCollector> inputCollector;

    /**
     * Leaves all step names, providerKey and vertical null. permission and ftuList keep their
     * empty defaults.
     */
    public NavigationNode(String nextStepUrl, ArrayList<InputCollector> inputCollector,
        Map<String, String> flowSelectionInformation) {
        this.nextStepUrl = nextStepUrl;
        this.inputCollector = inputCollector;
        this.flowSelectionInformation = flowSelectionInformation;
    }

    /**
     * shownFtus replaces the default empty ftu list outright, even when it is null.
     */
    public NavigationNode(String lastStep, String currentStep, String nextStep, String nextStepUrl,
        ArrayList<InputCollector> inputCollector, List<String> permission,
        Map<String, String> flowSelectionInformation, String providerKey, String vertical, List<String> shownFtus) {
        this.lastStep = lastStep;
        this.currentStep = currentStep;
        this.nextStep = nextStep;
        this.nextStepUrl = nextStepUrl;
        this.inputCollector = inputCollector;
        this.permission = permission;
        this.flowSelectionInformation = flowSelectionInformation;
        this.providerKey = providerKey;
        this.vertical = vertical;
        ftuList = shownFtus;
    }

    /**
     * Reads fields in writeToParcel's order. The field initializers run before this body, so
     * permission and ftuList already exist as lists to fill.
     */
    public NavigationNode(Parcel in) {
        lastStep = in.readString();
        currentStep = in.readString();
        nextStep = in.readString();
        nextStepUrl = in.readString();
        inputCollector = in.createTypedArrayList(InputCollector.CREATOR);
        cache = (Boolean) in.readValue(Boolean.class.getClassLoader());
        in.readStringList(permission);
        in.readStringList(ftuList);
        // readMap fills an existing map, so a fresh HashMap is created first.
        flowSelectionInformation = new HashMap<>();
        in.readMap(flowSelectionInformation, Map.class.getClassLoader());
        providerKey = in.readString();
        vertical = in.readString();
    }

    public static final Creator<NavigationNode> CREATOR = new Creator<NavigationNode>() {
        @Override
        public NavigationNode createFromParcel(Parcel in) {
            return new NavigationNode(in);
        }

        @Override
        public NavigationNode[] newArray(int size) {
            return new NavigationNode[size];
        }
    };

    /**
     * ftuList is replaced even when there is no current step. Without a current step, nothing is
     * recorded. Example: with currentStep "amount", the call appends InputCollector("amount",
     * stepResult, step, data, cache).
     */
    private void addStepResult(String stepResult, String step, Map<String, String> data, List<String> shownFtus, Boolean cache) {
        ftuList = shownFtus;
        if (currentStep == null) {
            return;
        }
        if (inputCollector == null) {
            inputCollector = new ArrayList<>();
        }
        inputCollector.add(new InputCollector(currentStep, stepResult, step, data, cache));
    }

    /**
     * Returns null for null input. Otherwise it writes the argument's parcel layout and reads it
     * back as a NavigationNode, so the argument must write the same layout NavigationNode reads.
     */
    public static NavigationNode copy(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }

        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        // Rewinds to the start; without this, reading would begin after the written data.
        parcel.setDataPosition(0);
        return CREATOR.createFromParcel(parcel);
    }

    /**
     * Example: last "a", current "b", next "c" becomes last "b", current "c", next null.
     */
    private void increaseStep() {
        lastStep = currentStep;
        currentStep = nextStep;
        nextStep = null;
    }

    /**
     * A null argument does nothing. Keys already present take the new values from addedInfo.
     */
    public void addValuesToFlowSelectionInformation(final Map<String, String> addedInfo) {
        if (addedInfo == null) {
            return;
        }
        if (flowSelectionInformation == null) {
            flowSelectionInformation = new HashMap<>();
        }
        flowSelectionInformation.putAll(addedInfo);
    }

    /**
     * Example: entries for steps a, b, c, d with currentStep "c" become a, b. If no entry matches,
     * the list is left unchanged. Entries with a null step are kept.
     */
    public void cleanInputCollector() {
        if (inputCollector == null) {
            return;
        }
        final ArrayList<InputCollector> newInputCollector = new ArrayList<>();
        for (final InputCollector inputCollector : inputCollector) {
            // Drops the current step's entry and everything collected after it
            if (inputCollector.getStep() != null && inputCollector.getStep().equals(currentStep)) {
                this.inputCollector = newInputCollector;
                break;
            }
            newInputCollector.add(inputCollector);
        }
    }

    /**
     * The result is recorded before the steps shift, so it is stored under the step being finished
     * rather than the next one.
     */
    public void finishStep(String stepResult, String step, Map<String, String> data, List<String> shownFtus, Boolean cache) {
        addStepResult(stepResult, step, data, shownFtus, cache);
        increaseStep();
    }

    public Boolean getCache() {
        return cache;
    }

    public String getCurrentStep() {
        return currentStep;
    }

    public Map<String, String> getFlowSelectionInformation() {
        return flowSelectionInformation;
    }

    public ArrayList<InputCollector> getInputCollector() {
        return inputCollector;
    }

    public String getLastStep() {
        return lastStep;
    }

    public String getNextStep() {
        return nextStep;
    }

    public String getNextStepUrl() {
        return nextStepUrl;
    }

    public List<String> getPermission() {
        return permission;
    }

    public String getProviderKey() {
        return providerKey;
    }

    public String getVertical() {
        return vertical;
    }

    @Override
    public String toString() {
        return "NavigationNode{" +
            " lastStep:" + lastStep +
            ", currentStep:" + currentStep +
            ", nextStep:" + nextStep +
            ", nextStepUrl:" + nextStepUrl +
            ", inputCollector:" + inputCollector +
            ", cache:" + cache +
            ", permission:" + permission +
            ", shownFtus:" + ftuList +
            ", flowSelectionInformation:" + flowSelectionInformation +
            ", providerKey:" + providerKey +
            ", vertical:" + vertical +
            "}";
    }

    /**
     * A null or empty nextStep or nextStepUrl keeps the previous value. shownFtus always replaces
     * ftuList, even when it is null.
     */
    public void updateNextStep(final String nextStep, final String nextStepUrl, List<String> shownFtus) {
        ftuList = shownFtus;
        if (!StringUtils2.isNullOrEmpty(nextStep)) {
            this.nextStep = nextStep;
        }
        if (!StringUtils2.isNullOrEmpty(nextStepUrl)) {
            this.nextStepUrl = nextStepUrl;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lastStep);
        dest.writeString(currentStep);
        dest.writeString(nextStep);
        dest.writeString(nextStepUrl);
        dest.writeTypedList(inputCollector);
        dest.writeValue(cache);
        dest.writeStringList(permission);
        dest.writeStringList(ftuList);
        dest.writeMap(flowSelectionInformation);
        dest.writeString(providerKey);
        dest.writeString(vertical);
    }
}
