package com.mercadopago.contacts.model;

import android.database.Cursor;

import com.mercadopago.sdk.dto.ContactData;

import java.io.Serializable;

import rx.functions.Func1;

/**
 * One row of the contact table; the constants below are its table and column names and must match
 * the schema used by the queries that feed MAPPER.
 */
public class Contact implements ContactData, Serializable {

    /**
     * Table and column names shared by queries and by MAPPER.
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
    public static final String LOCAL_AVATAR = "local_avatar";
    public static final String MP_AVATAR = "mp_avatar";
    public static final String IS_SYNCED = "is_synced";
    public static final String USER_TYPE = "user_type";
    /**
     * The column is named "contact_id", but it backs the contactId field and the
     * get/setMergedContactId accessors, not the id column.
     */
    public static final String MERGED_CONTACT_ID = "contact_id";
    public static final String EXTERNAL_ID = "external_id";
    public static final String NORMALIZED_VALUE = "normalized_value";
    public static final String NICKNAME = "nickname";

    /**
     * Maps the row at the cursor's current position; it never moves the cursor.
     * getColumnIndexOrThrow throws IllegalArgumentException if any of the fifteen columns read
     * below is missing from the query's projection, so every query fed to this mapper must select
     * all of them.
     */
    public static final Func1<Cursor, Contact> MAPPER = new Func1<Cursor, Contact>() {
        @Override
        public Contact call(Cursor cursor) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
            long ownerId = cursor.getLong(cursor.getColumnIndexOrThrow(OWNER_ID));
            String fullName = cursor.getString(cursor.getColumnIndexOrThrow(FULL_NAME));
            String phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(PHONE_NUMBER));
            String email = cursor.getString(cursor.getColumnIndexOrThrow(EMAIL));
            long mpId = cursor.getLong(cursor.getColumnIndexOrThrow(MP_ID));
            long mpCountryId = cursor.getLong(cursor.getColumnIndexOrThrow(MP_COUNTRY_ID));
            int mpUserType = cursor.getInt(cursor.getColumnIndexOrThrow(MP_USER_TYPE));
            String mpAvatar = cursor.getString(cursor.getColumnIndexOrThrow(MP_AVATAR));
            String localAvatar = cursor.getString(cursor.getColumnIndexOrThrow(LOCAL_AVATAR));
            int isSynced = cursor.getInt(cursor.getColumnIndexOrThrow(IS_SYNCED));
            String userType = cursor.getString(cursor.getColumnIndexOrThrow(USER_TYPE));
            long mergedContactId = cursor.getLong(cursor.getColumnIndexOrThrow(MERGED_CONTACT_ID));
            String externalId = cursor.getString(cursor.getColumnIndexOrThrow(EXTERNAL_ID));
            String normalizedValue = cursor.getString(cursor.getColumnIndexOrThrow(NORMALIZED_VALUE));
            // Arguments are positional and several share a type, so a swap still compiles;
            // mpAvatar comes before localAvatar here, matching the constructor rather than the
            // field order.
            return new Contact(id, ownerId, fullName, phoneNumber, email, mpId, mpCountryId, mpUserType, mpAvatar, localAvatar, isSynced, userType, mergedContactId, externalId, normalizedValue);
        }
    };
    /**
     * Contact ID.
     */
    private long id;
    /**
     * Owner ID.
     */
    private long ownerId;
    /**
     * Full name of the contact.
     */
    private String fullName;
    /**
     * Phone number of the contact.
     */
    private String phoneNumber;
    /**
     * Email of the contact.
     */
    private String email;
    /**
     * ID of the contact as MercadoPago user.
     */
    private long mpId;
    /**
     * Country ID of the contact as MercadoPago user.
     */
    private long mpCountryId;
    /**
     * User type of the contact as MercadoPago user.
     */
    private int mpUserType;
    /**
     * Local avatar of the contact.
     */
    private String localAvatar;
    /**
     * MercadoPago avatar of the contact.
     */
    private String mpAvatar;

    /**
     * Kept as an int, as read with Cursor.getInt, not as a boolean.
     */
    private int isSynced;

    private String userType;

    /**
     * Holds the merged contact id; it is read from the "contact_id" column and exposed only as
     * getMergedContactId.
     */
    private long contactId;

    private String externalId;

    private String normalizedValue;

    /**
     * Parameter order differs from field order: mpAvatar precedes localAvatar, and contactId is
     * the merged contact id. MAPPER depends on this order.
     */
    public Contact(long id, long ownerId, String fullName, String phoneNumber, String email, long mpId, long mpCountryId, int mpUserType, String mpAvatar, String localAvatar, int isSynced, String userType, long contactId, String externalId, String normalizedValue) {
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
    }

    /**
     * Leaves every long and int field at 0 and every String at null until setters fill them.
     */
    public Contact() {

    }

    /**
     * Gets the ID.
     *
     * @return the contact ID.
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the ID.
     *
     * @param id the contact ID.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Gets the owner ID of the contact.
     *
     * @return the owner ID.
     */
    public long getOwnerId() {
        // No setter exists, so ownerId is fixed by the full constructor and stays 0 after the
        // no-arg one.
        return ownerId;
    }

    /**
     * Gets the full name.
     *
     * @return the full name.
     */
    @Override
    public String getFullName() {
        return fullName;
    }

    /**
     * Sets the full name.
     *
     * @param fullName the user's full name.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Gets the phone number.
     *
     * @return the phone number.
     */
    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Sets the phone number.
     *
     * @param phoneNumber the user's phone number.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Gets the email.
     *
     * @return the email.
     */
    @Override
    public String getEmail() {
        return email;
    }

    /**
     * Sets the email.
     *
     * @param email the user's email.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Gets the MercadoPago ID.
     *
     * @return the user's MercadoPago ID.
     */
    public long getMpId() {
        return mpId;
    }

    /**
     * Sets the MercadoPago ID.
     *
     * @param mpId the user's MercadoPago ID.
     */
    public void setMpId(long mpId) {
        this.mpId = mpId;
    }

    /**
     * Gets the MercadoPago country ID.
     *
     * @return the user's country ID.
     */
    public long getMpCountryId() {
        return mpCountryId;
    }

    /**
     * Sets the MercadoPago country ID.
     *
     * @param mpCountryId the user's MercadoPago country ID.
     */
    public void setMpCountryId(long mpCountryId) {
        this.mpCountryId = mpCountryId;
    }

    /**
     * Gets the MercadoPago user type.
     *
     * @return the user's MercadoPago type.
     */
    public int getMpUserType() {
        return mpUserType;
    }

    /**
     * Sets the MercadoPago user type.
     *
     * @param mpUserType the user's MercadoPago type.
     */
    public void setMpUserType(int mpUserType) {
        this.mpUserType = mpUserType;
    }

    /**
     * Gets the local avatar.
     *
     * @return the user's local avatar.
     */
    public String getLocalAvatar() {
        return localAvatar;
    }

    /**
     * Sets the local avatar.
     *
     * @param localAvatar the user's local avatar.
     */
    public void setLocalAvatar(String localAvatar) {
        this.localAvatar = localAvatar;
    }

    /**
     * Gets the MercadoPago avatar.
     *
     * @return the user's MercadoPago avatar.
     */
    public String getMpAvatar() {
        return mpAvatar;
    }

    /**
     * Sets the MercadoPago avatar.
     *
     * @param mpAvatar the user's MercadoPago avatar.
     */
    public void setMpAvatar(String mpAvatar) {
        this.mpAvatar = mpAvatar;
    }

    public int getIsSynced() {
        return isSynced;
    }

    /**
     * Stores the raw int unchanged.
     */
    public void setIsSynced(int synced) {
        isSynced = synced;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Returns the contactId field, which MAPPER fills from the "contact_id" column.
     */
    public long getMergedContactId() {
        return contactId;
    }

    public void setMergedContactId(long anotherContactId) {
        this.contactId = anotherContactId;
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

    @Override
    public String toString() {
        // Lists every field, including phone number and email.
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
                ", contactId='" + contactId + '\'' +
                ", externalId='" + externalId + '\'' +
                ", normalizedValue='" + normalizedValue + '}';
    }
}
