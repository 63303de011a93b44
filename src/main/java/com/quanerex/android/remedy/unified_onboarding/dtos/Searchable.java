/*
 * Configuration for a searchable pick-list: labels for the field and its modal, a list of Option
 * entries, the chosen Option, remote-search settings and a line limit. Unlike the OUComponent
 * subclasses, it holds id, type and trackId itself instead of inheriting them. It can be built
 * directly from all sixteen values or rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor share one fixed order, which differs from the order of the constructor's parameters.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory;

import java.util.List;

@Model
public class Searchable implements Parcelable {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Searchable> CREATOR = new CreatorFactory(24);

    public final String id;
    public final String type;
    public final String trackId;
    public final String title;
    public final String hint;
    public final String helper;
    public final String modalTitle;
    public final String modalHint;
    public final String modalCancelButtonTitle;
    public final String searchBarCancelButtonTitle;
    public final String emptyMessage;
    public final List<Option> items;
    public final Option value;
    public final boolean remoteSearch;
    public final int remoteSearchTime;
    public final int maxLines;

    /**
     * The parameter order is not the parcel order: items, remoteSearch and remoteSearchTime come
     * before value here, so positional callers must follow this signature and not the order in
     * writeToParcel.
     */
    public Searchable(final String id, final String type, final String trackId, final String title, final String hint, final String helper, final String modalTitle, final String modalHint, final String modalCancelButtonTitle, final String searchBarCancelButtonTitle, final String emptyMessage, final List<Option> items, final boolean remoteSearch, final int remoteSearchTime, final Option value, final int maxLines) {
        this.id = id;
        this.type = type;
        this.trackId = trackId;
        this.title = title;
        this.hint = hint;
        this.helper = helper;
        this.modalTitle = modalTitle;
        this.emptyMessage = emptyMessage;
        this.modalCancelButtonTitle = modalCancelButtonTitle;
        this.searchBarCancelButtonTitle = searchBarCancelButtonTitle;
        this.modalHint = modalHint;
        this.items = items;
        this.value = value;
        this.remoteSearch = remoteSearch;
        this.remoteSearchTime = remoteSearchTime;
        this.maxLines = maxLines;
    }

    @Override
    public String toString () {
        return "Searchable{" +
            "id='" + id + '\'' +
            ", type='" + type + '\'' +
            ", track_id='" + trackId + '\'' +
            ", title='" + title + '\'' +
            ", hint='" + hint + '\'' +
            ", helper='" + helper + '\'' +
            ", modal_title='" + modalTitle + '\'' +
            ", modal_hint='" + modalHint + '\'' +
            ", modal_cancel_button_title='" + modalCancelButtonTitle + '\'' +
            ", search_bar_cancel_button_title='" + searchBarCancelButtonTitle + '\'' +
            ", empty_message='" + emptyMessage + '\'' +
            ", items='" + items + '\'' +
            ", value='" + value + '\'' +
            ", remote_search='" + remoteSearch + '\'' +
            ", remote_search_time='" + remoteSearchTime + '\'' +
            ", max_lines='" + maxLines + '\'' +
            '}';
    }

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (final Parcel dest,final int flags) {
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
        // The list is flattened without per-element class names, while the single value goes
        // through writeParcelable, which records its class so it can be read back with a class
        // loader and may be null.
        dest.writeTypedList(items);
        dest.writeParcelable(value, flags);
        // The boolean is sent as a single byte, 1 or 0, and the Parcel constructor treats any
        // non-zero byte as true.
        dest.writeByte((byte) ( remoteSearch ? 1 : 0 ));
        dest.writeInt(remoteSearchTime);
        dest.writeInt(maxLines);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping two reads of the same type would
     * silently mix up fields instead of failing, so new fields must go at the same position in
     * both methods.
     */
    public Searchable (final Parcel in) {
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
        // Rebuilt as a list through Option.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        items = in.createTypedArrayList(Option.CREATOR);
        value = in.readParcelable(Option.class.getClassLoader());
        remoteSearch = in.readByte() != 0;
        remoteSearchTime = in.readInt();
        maxLines = in.readInt();
    }
}
