/*
 * Mutable user or contact record that can move between Android components as a Parcel, be
 * Java-serialized, sort alphabetically by full name and compare for equality according to its
 * contact type. The Parcel constructor and writeToParcel share one fixed field order, and CREATOR
 * is the entry point Android uses to rebuild instances. isSocial and isMerchant classify the
 * free-form type string against two constants.
 */
package com.mercadopago.android.multiplayer.contacts.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

@KeepName
public class User implements Parcelable, ContactData, Serializable, Comparable<User> {

    private static final long serialVersionUID = -3518191676733578053L;
    public static final String SOCIAL = "social";
    public static final String MERCHANT = "merchant";

    protected String id;
    protected String nickname;
    protected String firstName;
    protected String lastName;
    protected String siteId;
    protected String email;
    protected String phoneNumber;
    /**
     * Private unlike its neighbours, so subclasses reach it only through getType and setType.
     */
    private String type;
    protected ContactType contactType;
    /**
     * Defaults to false for new instances and is parceled as a single byte.
     */
    protected boolean isRecent = false;
    // ID of contact stored locally or accessible from the user's device
    protected String localContactId;

    public User() { /* Default Constructor */ }

    /**
     * Must read in exactly the order writeToParcel writes: id, nickname, first name, last name,
     * site id, email, phone, type, contactType, isRecent. Moving one read shifts every later value
     * into the wrong field.
     */
    protected User(Parcel in) {
        id = in.readString();
        nickname = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        siteId = in.readString();
        email = in.readString();
        phoneNumber = in.readString();
        type = in.readString();
        contactType = (ContactType) in.readSerializable();
        isRecent = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nickname);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(siteId);
        dest.writeString(email);
        dest.writeString(phoneNumber);
        dest.writeString(type);
        // ContactType is an enum, so it goes through Serializable and is cast back on read.
        dest.writeSerializable(contactType);
        // true becomes 1 and false becomes 0; the reader treats any non-zero byte as true.
        dest.writeByte((byte) (isRecent ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field to recreate Users from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String getFullName() {
        // A null last name returns the first name unchanged; otherwise the two are joined by a
        // space and trimmed, so first name "Ana" with last name "" gives "Ana".
        if (this.getLastName() == null) {
            return this.getFirstName();
        } else {
            return (this.getFirstName() + " " + this.getLastName()).trim();
        }
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getType() {
        return type;
    }

    public String getLocalContactId() {
        return localContactId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSocial() {
        // Calling equals on the constant means a null type gives false instead of throwing.
        return SOCIAL.equals(type);
    }

    public boolean isMerchant() {
        return MERCHANT.equals(type);
    }

    public ContactType getContactType() {
        return contactType;
    }

    public void setContactType(ContactType contactType) {
        this.contactType = contactType;
    }

    public boolean isRecent() {
        return isRecent;
    }

    public void setRecent(boolean recent) {
        isRecent = recent;
    }

    public void setLocalContactId(String localContactId) {
        this.localContactId = localContactId;
    }

    @Override
    public int compareTo(User user) {
        // Compares full names lower-cased with the device locale, so "ana" and "Ana" tie, and
        // "bob" sorts after "Ana".
        return getFullName().toLowerCase(Locale.getDefault()).compareTo(user.getFullName().toLowerCase(Locale.getDefault()));
    }

    @Override
    public boolean equals(final Object obj) {
        // Only objects of exactly the same runtime class can match, so a subclass instance never
        // equals a plain User.
        if (obj != null && getClass() == obj.getClass()) {
            final User user = (User) obj;
            // A shared phone number is enough on its own, whatever the contact types.
            if (phoneNumber.equals(user.phoneNumber)) {
                return true;
            }
            if (contactType == ContactType.MANUAL) {
                return user.contactType == ContactType.MANUAL &&
                        email.equals(user.email) &&
                        phoneNumber.equals(user.phoneNumber);
            }
            // Non-manual users must agree on id, type (nulls allowed through Objects.equals),
            // contact type and a non-null local contact id; two users with equal ids but a null
            // localContactId are unequal unless their phones match.
            return id.equals(user.id) &&
                    Objects.equals(type, user.type) &&
                    contactType == user.contactType &&
                    localContactId != null && localContactId.equals(user.localContactId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 31 plus the hashes of type, contactType and id; manual contacts add another
        // 31 plus the email and phone hashes. Because the terms are summed, their order does not
        // change the result.
        int result = 31 + type.hashCode() + contactType.hashCode() + id.hashCode();
        if (contactType == ContactType.MANUAL) {
            result += 31 + email.hashCode() + phoneNumber.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", siteId='" + siteId + '\'' +
                ", email='" + email + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
