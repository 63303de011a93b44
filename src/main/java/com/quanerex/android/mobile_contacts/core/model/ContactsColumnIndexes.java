/*
 * Holds the column positions resolved once for a contacts cursor, so rows can be read by position
 * instead of by column name. The core columns are plain ints that the constructor always requires.
 * The optional columns are nullable Integers, which a reader must null-check before using them as
 * positions.
 */
package com.quanerex.android.mobile_contacts.core.model;

import org.jetbrains.annotations.Nullable;

public final class ContactsColumnIndexes {
    /**
     * companyIndex, like the other Integer fields, may be null and is passed in among the last six
     * constructor arguments.
     */
    @Nullable
    private final Integer companyIndex;
    private final int displayNameIndex;
    private final int emailIndex;
    /**
     * emailType and phoneType are stored as plain ints next to the index fields. No value here
     * marks them or any other int field as absent, so whatever number the caller passed is kept as
     * is.
     */
    private final int emailType;
    @Nullable
    private final Integer eventIndex;
    @Nullable
    private final Integer eventTypeIndex;
    private final int familyNameIndex;
    private final int givenNameIndex;
    private final int idIndex;
    private final int mimeTypeIndex;
    @Nullable
    private final Integer nicknameIndex;
    private final int phoneIndex;
    private final int phoneType;
    @Nullable
    private final Integer photoUriIndex;
    @Nullable
    private final Integer thumbnailUriIndex;

    /**
     * The constructor order (id, displayName, mimeType, givenName, familyName, email, emailType,
     * phone, phoneType, then the six nullable ones) differs from the field declaration order. Two
     * adjacent int arguments swapped at a call site would still compile.
     */
    public ContactsColumnIndexes(int idIndex, int displayNameIndex, int mimeTypeIndex, int givenNameIndex, int familyNameIndex, int emailIndex, int emailType, int phoneIndex, int phoneType, @Nullable Integer eventIndex, @Nullable Integer eventTypeIndex, @Nullable Integer nicknameIndex, @Nullable Integer companyIndex, @Nullable Integer photoUriIndex, @Nullable Integer thumbnailUriIndex) {
        this.idIndex = idIndex;
        this.displayNameIndex = displayNameIndex;
        this.mimeTypeIndex = mimeTypeIndex;
        this.givenNameIndex = givenNameIndex;
        this.familyNameIndex = familyNameIndex;
        this.emailIndex = emailIndex;
        this.emailType = emailType;
        this.phoneIndex = phoneIndex;
        this.phoneType = phoneType;
        this.eventIndex = eventIndex;
        this.eventTypeIndex = eventTypeIndex;
        this.nicknameIndex = nicknameIndex;
        this.companyIndex = companyIndex;
        this.photoUriIndex = photoUriIndex;
        this.thumbnailUriIndex = thumbnailUriIndex;
    }

    public final Integer getCompanyIndex() {
        return this.companyIndex;
    }

    public final int getDisplayNameIndex() {
        return this.displayNameIndex;
    }

    public final int getEmailIndex() {
        return this.emailIndex;
    }

    public final int getEmailType() {
        return this.emailType;
    }

    /**
     * eventIndex and eventTypeIndex are separate nullable values, so a reader has to check each
     * one on its own before reading event data.
     */
    public final Integer getEventIndex() {
        return this.eventIndex;
    }

    public final Integer getEventTypeIndex() {
        return this.eventTypeIndex;
    }

    public final int getFamilyNameIndex() {
        return this.familyNameIndex;
    }

    public final int getGivenNameIndex() {
        return this.givenNameIndex;
    }

    public final int getIdIndex() {
        return this.idIndex;
    }

    public final int getMimeTypeIndex() {
        return this.mimeTypeIndex;
    }

    public final Integer getNicknameIndex() {
        return this.nicknameIndex;
    }

    public final int getPhoneIndex() {
        return this.phoneIndex;
    }

    public final int getPhoneType() {
        return this.phoneType;
    }

    /**
     * The photo and thumbnail positions are independent nullable values, so either can be set
     * while the other is null.
     */
    public final Integer getPhotoUriIndex() {
        return this.photoUriIndex;
    }

    public final Integer getThumbnailUriIndex() {
        return this.thumbnailUriIndex;
    }
}
