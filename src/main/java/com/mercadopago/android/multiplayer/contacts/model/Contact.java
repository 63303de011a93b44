/*
 * Row model for a local contact table. The static string constants name the table and its columns,
 * and MAPPER turns the current row of a database Cursor into a Contact through fromCursor.
 * fromCursor looks up seventeen columns by name and hands the values, in order, to the full
 * constructor, while the no-argument constructor plus setters lets code fill a Contact piece by
 * piece. The object exposes email, full name and phone number through ContactData, and it is
 * Serializable so it can be passed whole.
 */
package com.mercadopago.android.multiplayer.contacts.model;

import android.database.Cursor;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.android.multiplayer.contacts.dto.ContactData;

import java.io.Serializable;

import rx.functions.Func1;

@KeepName
public class Contact implements ContactData, Serializable {

    private static final long serialVersionUID = 9070963871291861552L;

    /**
     * Table name; the column constants below are the names fromCursor asks the Cursor for, so
     * renaming one here requires the query to return the new name.
     */
    public static final String TABLE = "contact";
    public static final String ID = "id";
    public static final String OWNER_ID = "owner_id";
    public static final String FULL_NAME = "full_name";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String EMAIL = "email";
    public static final String MP_ID = "mp_id";
    public static final String MP_COUNTRY_ID = "mp_country_id";
    public static final String MP_USER_TYPE = "mp_user_type";
    public static final String MP_AVATAR = "mp_avatar";
    public static final String LOCAL_AVATAR = "local_avatar";
    public static final String IS_SYNCED = "is_synced";
    public static final String USER_TYPE = "user_type";
    /**
     * The column name differs from the constant's name: it fills the field contactId, exposed as
     * getMergedContactId and setMergedContactId.
     */
    public static final String MERGED_CONTACT_ID = "contact_id";
    public static final String EXTERNAL_ID = "external_id";
    public static final String NORMALIZED_VALUE = "normalized_value";
    public static final String EXTERNAL_REFERENCE_ID = "external_reference_id";
    public static final String USER_CONTACT_ID = "user_contact_id";
    /**
     * Declared with the other columns but not read by fromCursor, so a Contact built from a row
     * carries no nickname.
     */
    public static final String NICKNAME= "nickname";

    private String id;
    /**
     * ownerId and userContactId have no setters; they are set only by the full constructor or by
     * fromCursor.
     */
    private long ownerId;
    private String fullName;
    private String phoneNumber;
    private String email;
    private String mpId;
    private long mpCountryId;
    private int mpUserType;
    private String mpAvatar;
    private String localAvatar;
    /**
     * Stored as an int exactly as read with getInt, not as a boolean; callers compare the number
     * themselves.
     */
    private int isSynced;
    private String userType;
    /**
     * Backs the merged-contact id and is filled from the contact_id column.
     */
    private long contactId;
    private String externalId;
    private String normalizedValue;
    private String externalReferenceId;
    private String userContactId;

    /**
     * All seventeen values are positional and many are adjacent Strings, so swapping two arguments
     * compiles without error; fromCursor passes them in declaration order.
     */
    public Contact(final String id, final long ownerId, final String fullName, final String phoneNumber,
                   final String email, final String mpId, final long mpCountryId, final int mpUserType,
                   final String mpAvatar, final String localAvatar, final int isSynced, final String userType,
                   final long contactId, final String externalId, final String normalizedValue,
                   final String externalReferenceId,
                   final String userContactId) {
        this.id = id;
        this.ownerId = ownerId;
        this.fullName = fullName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.mpId = mpId;
        this.mpCountryId = mpCountryId;
        this.mpUserType = mpUserType;
        this.mpAvatar = mpAvatar;
        this.localAvatar = localAvatar;
        this.isSynced = isSynced;
        this.userType = userType;
        this.contactId = contactId;
        this.externalId = externalId;
        this.normalizedValue = normalizedValue;
        this.externalReferenceId = externalReferenceId;
        this.userContactId = userContactId;
    }

    /**
     * Leaves every field at its Java default, null for Strings and 0 for numbers, to be filled
     * through setters.
     */
    public Contact() {
    }

    /**
     * Method reference to fromCursor exposed as an Rx Func1, so a stream of Cursors can be mapped
     * straight into Contacts.
     */
    public static final Func1<Cursor, Contact> MAPPER = Contact::fromCursor;

    /**
     * Expects the cursor to be positioned on a row already; it reads only that row and never moves
     * or closes the cursor.
     */
    private static Contact fromCursor(final Cursor cursor) {

        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
        // query lacking any of the seventeen columns fails here instead of yielding a partial
        // Contact.
        final String id = cursor.getString(cursor.getColumnIndexOrThrow(Contact.ID));
        final long ownerId = cursor.getLong(cursor.getColumnIndexOrThrow(Contact.OWNER_ID));
        final String fullName = cursor.getString(cursor.getColumnIndexOrThrow(Contact.FULL_NAME));
        final String phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(Contact.PHONE_NUMBER));
        final String email = cursor.getString(cursor.getColumnIndexOrThrow(Contact.EMAIL));
        final String mpId = cursor.getString(cursor.getColumnIndexOrThrow(Contact.MP_ID));
        final long mpCountryId = cursor.getLong(cursor.getColumnIndexOrThrow(Contact.MP_COUNTRY_ID));
        // mpUserType and isSynced are read as ints; ownerId, mpCountryId and the merged id are
        // read as longs; the rest are read as Strings. Changing a column's kind means changing the
        // getter used here too.
        final int mpUserType = cursor.getInt(cursor.getColumnIndexOrThrow(Contact.MP_USER_TYPE));
        final String mpAvatar = cursor.getString(cursor.getColumnIndexOrThrow(Contact.MP_AVATAR));
        final String localAvatar = cursor.getString(cursor.getColumnIndexOrThrow(Contact.LOCAL_AVATAR));
        final int isSynced = cursor.getInt(cursor.getColumnIndexOrThrow(Contact.IS_SYNCED));
        final String userType = cursor.getString(cursor.getColumnIndexOrThrow(Contact.USER_TYPE));
        final long contactId = cursor.getLong(cursor.getColumnIndexOrThrow(Contact.MERGED_CONTACT_ID));
        final String externalId = cursor.getString(cursor.getColumnIndexOrThrow(Contact.EXTERNAL_ID));
        final String normalizedValue = cursor.getString(cursor.getColumnIndexOrThrow(Contact.NORMALIZED_VALUE));
        final String externalReferenceId = cursor.getString(cursor.getColumnIndexOrThrow(Contact.EXTERNAL_REFERENCE_ID));
        final String userContactId = cursor.getString(cursor.getColumnIndexOrThrow(Contact.USER_CONTACT_ID));

        // Argument order matches the constructor's parameter list one for one.
        return new Contact(
                id, ownerId, fullName, phoneNumber, email,
                mpId, mpCountryId, mpUserType, mpAvatar, localAvatar,
                isSynced, userType, contactId, externalId, normalizedValue, externalReferenceId,
                userContactId
        );
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getOwnerId() {
        return ownerId;
    }

    /**
     * Returns the stored name as is; unlike User, nothing is built from name parts.
     */
    @Override
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    public long getMpCountryId() {
        return mpCountryId;
    }

    public void setExternalReferenceId(String externalReferenceId) {
        this.externalReferenceId = externalReferenceId;
    }

    public void setMpCountryId(long mpCountryId) {
        this.mpCountryId = mpCountryId;
    }

    public int getMpUserType() {
        return mpUserType;
    }

    public void setMpUserType(int mpUserType) {
        this.mpUserType = mpUserType;
    }

    public String getLocalAvatar() {
        return localAvatar;
    }

    public void setLocalAvatar(String localAvatar) {
        this.localAvatar = localAvatar;
    }

    public String getMpAvatar() {
        return mpAvatar;
    }

    public void setMpAvatar(String mpAvatar) {
        this.mpAvatar = mpAvatar;
    }

    public int getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(int isSynced) {
        this.isSynced = isSynced;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Returns the contactId field, read from the contact_id column.
     */
    public long getMergedContactId() {
        return contactId;
    }

    public void setMergedContactId(long contactId) {
        this.contactId = contactId;
    }

    public String getNormalizedValue() {
        return normalizedValue;
    }

    public void setNormalizedValue(String normalizedValue) {
        this.normalizedValue = normalizedValue;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public String getUserContactId() {
        return userContactId;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "id=" + id +
                ", ownerId='" + ownerId + '\'' +
                ", fullName='" + fullName + '\'' +
                ", phoneNumber=" + phoneNumber +
                ", email='" + email + '\'' +
                ", mpId=" + mpId +
                ", mpCountryId=" + mpCountryId +
                ", mpUserType=" + mpUserType +
                ", mpAvatar='" + mpAvatar + '\'' +
                ", localAvatar='" + localAvatar + '\'' +
                ", isSynced='" + isSynced + '\'' +
                ", userType='" + userType + '\'' +
                ", localContactId='" + contactId + '\'' +
                ", externalId='" + externalId + '\'' +
                ", normalizedValue='" + normalizedValue +
                ", externalReferenceId='" + externalReferenceId +
                ", userContactId='" + userContactId +
                '}';
    }
}
