/*
 * Parcelable model of a searchable selection component. It holds the texts for the field, the
 * modal and the search bar, the option list, a default option, remote search settings and
 * validations, which go to UserComponentModel. The only mutable state is the option the user
 * picked: setOutput stores it, and getOutput, isEmpty and the OutputSelection getters read it.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, after the
 * superclass's own data.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.dropdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.xa;
import com.google.gson.JsonObject;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.core.base.UserComponentModel;
import com.quanerex.android.remedy.unified_onboarding.core.model.ValidationModel;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputImage;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputSelection;
import com.quanerex.android.remedy.unified_onboarding.dtos.Option;

import java.util.List;

@Model
public class SearchableModel extends UserComponentModel implements OutputSelection, OutputImage {

    public static final Parcelable.Creator<SearchableModel> CREATOR = new SearchableModelCreator(0);
    private final String id;
    private final String type;
    private final String trackId;
    private final String title;
    private final String hint;
    private final List<Option> items;
    private final String helper;
    private final Option value;
    /**
     * Starts null and is set only through setOutput. Neither constructor sets it and writeToParcel
     * does not write it, so a model restored from a Parcel has no selection.
     */
    private Option outputItemSelected;
    private final String modalTitle;
    private final String modalHint;
    private final String modalCancelButtonTitle;
    private final String searchBarCancelButtonTitle;
    private final String emptyMessage;
    private final boolean remoteSearch;
    private final int remoteSearchTime;
    private final int maxLines;

    /**
     * Parameter order differs from field order: helper comes before the modal texts, and items,
     * value and validations follow emptyMessage. Callers must pass arguments by this signature.
     */
    public SearchableModel(final String id, final String type, final String trackId,
                           final String title, final String hint, final String helper,
                           final String modalTitle, final String modalHint,
                           final String modalCancelButtonTitle,
                           final String searchBarCancelButtonTitle, final String emptyMessage,
                           final List<Option> items,
                           final Option value,
                           final List<ValidationModel> validations,
                           final boolean remoteSearch, final int remoteSearchTime,
                           final int maxLines) {
        super(validations);
        this.id = id;
        this.type = type;
        this.trackId = trackId;
        this.title = title;
        this.hint = hint;
        this.helper = helper;
        this.modalHint = modalHint;
        this.modalTitle = modalTitle;
        this.modalCancelButtonTitle = modalCancelButtonTitle;
        this.searchBarCancelButtonTitle = searchBarCancelButtonTitle;
        this.emptyMessage = emptyMessage;
        this.items = items;
        this.value = value;
        this.remoteSearch = remoteSearch;
        this.remoteSearchTime = remoteSearchTime;
        this.maxLines = maxLines;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first because the Parcel constructor calls super(in) before reading
        // any field here.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(trackId);
        dest.writeString(title);
        dest.writeString(hint);
        dest.writeString(helper);
        dest.writeString(modalTitle);
        dest.writeString(modalHint);
        dest.writeString(modalCancelButtonTitle);
        dest.writeString(searchBarCancelButtonTitle);
        dest.writeString(emptyMessage);
        // Read back with createTypedArrayList(Option.CREATOR), so each Option must be written and
        // read by its own Parcelable code.
        dest.writeTypedList(items);
        dest.writeParcelable(value, flags);
        // The boolean is stored as one byte, 1 or 0, and read back as "not 0".
        dest.writeByte((byte) (remoteSearch ? 1 : 0));
        dest.writeInt(remoteSearchTime);
        dest.writeInt(maxLines);
    }

    public SearchableModel(Parcel in) {
        super(in);
        id = in.readString();
        type = in.readString();
        trackId = in.readString();
        title = in.readString();
        hint = in.readString();
        helper = in.readString();
        modalTitle = in.readString();
        modalHint = in.readString();
        modalCancelButtonTitle = in.readString();
        searchBarCancelButtonTitle = in.readString();
        emptyMessage = in.readString();
        items = in.createTypedArrayList(Option.CREATOR);
        // Loads Option with its own class loader so the nested Parcelable can be rebuilt outside
        // the framework loader.
        value = (Option) in.readParcelable(Option.class.getClassLoader());
        remoteSearch = in.readByte() != 0;
        remoteSearchTime = in.readInt();
        maxLines = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Option getDefaultValue() {
        return value;
    }

    public String getEmptyMessage() {
        return emptyMessage;
    }

    public String getHelper() {
        return helper;
    }

    public String getHint() {
        return hint;
    }

    @Override
    public String getId() {
        return id;
    }

    public List<Option> getItems() {
        return items;
    }

    public int getMaxLines() {
        // 0 is treated as one line, so a missing or zero value still shows a line. Examples: 0
        // gives 1 and 3 gives 3. Negative values pass through unchanged.
        return maxLines == 0 ? 1 : maxLines;
    }

    public String getModalCancelButtonTitle() {
        return modalCancelButtonTitle;
    }

    public String getModalHint() {
        return modalHint;
    }

    public String getModalTitle() {
        return modalTitle;
    }

    public Option getOutput() {
        return this.outputItemSelected;
    }

    public int getRemoteSearchTime() {
        return remoteSearchTime;
    }

    public String getSearchBarCancelButtonTitle() {
        return searchBarCancelButtonTitle;
    }

    @Override
    public JsonObject getSelectedItemAdditionalInfo() {
        // Each selection getter returns null when nothing is selected, rather than falling back to
        // the default value.
        return this.outputItemSelected == null ? null : this.outputItemSelected.additionalInfo;
    }

    @Override
    public String getSelectedItemId() {
        return this.outputItemSelected == null ? null : this.outputItemSelected.id;
    }

    @Override
    public String getSelectedItemSubTitle() {
        return this.outputItemSelected == null ? null : this.outputItemSelected.description;
    }

    @Override
    public String getSelectedItemTitle() {
        return this.outputItemSelected == null ? null : this.outputItemSelected.title;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean isEmpty() {
        // Empty when there is no selection, or when xa.p returns true for the selected option's
        // id.
        return this.outputItemSelected == null || xa.p(this.outputItemSelected.id);
    }

    public boolean isRemoteSearchEnabled() {
        return remoteSearch;
    }

    /**
     * Passing null clears the selection, which makes isEmpty true and all selection getters return
     * null.
     */
    public void setOutput(final Option output) {
        this.outputItemSelected = output;
    }
}
