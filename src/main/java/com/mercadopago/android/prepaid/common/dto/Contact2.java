/*
 * Holds a phone contact's id, name, number and image URI, plus a placeholder avatar drawable that
 * is set after construction, and derives display data from them. getInitials cleans the name down
 * to letters and single spaces before picking up to two initials. isNameDifferentFromPhone tells
 * whether the name is only the number written with separators. Two contacts are equal when their
 * phone numbers and names match, with null taken as empty; id, image URI and avatar play no part
 * in equals.
 */
package com.mercadopago.android.prepaid.common.dto;

import android.graphics.drawable.Drawable;
import android.telephony.PhoneNumberUtils;

import com.mercadopago.android.prepaid.common.util.StringUtils2;
import com.mercadopago.android.prepaid.common.widgets.AvatarPlaceholder;

import j$.util.Objects;

import java.util.Locale;

public class Contact2 {

    /**
     * Returned by getInitials when the name holds no letters at all, e.g. for null, empty or
     * "123".
     */
    public static final String DEFAULT_INITIALS = "#";
    private final Integer id;
    private final String name;
    private final String phoneNumber;
    private final String imageUri;
    /**
     * The only mutable field; setAvatarPlaceholder stores an AvatarPlaceholder here, which the
     * assignment shows to be a Drawable.
     */
    private Drawable avatarPlaceholder;

    public Contact2(final Integer id, final String name, final String phoneNumber, final String imageUri) {
        this.id = id;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.imageUri = imageUri;
    }

    public final Drawable getAvatarPlaceholder() {
        return avatarPlaceholder;
    }

    public final String getImageUri() {
        return imageUri;
    }

    /**
     * @return Initials of the first and second words of the contact's name. If there's none, DEFAULT_INITIALS is
     * returned.
     */
    public final String getInitials() {
        // Worked example: "  jo-hn   o'neil 3 " loses its punctuation and digits, is trimmed and
        // has its space runs collapsed, giving "john oneil" and so the initials "JO".
        String sanitizedName = StringUtils2.isNullOrEmpty(name) ? "" :
            name
                .replaceAll("[^\\p{L} ]", "") // Remove unknown chars, punctuation and numbers
                .trim()
                .replaceAll("\\s+", " "); // Reduce white space between chars to single space

        if (StringUtils2.isNullOrEmpty(sanitizedName)) {
            return DEFAULT_INITIALS;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(sanitizedName.charAt(0));

        // Add the initial of the second word if the name has more than one word
        if (sanitizedName.length() != sanitizedName.replaceAll(" ", "").length()) {
            // Reached only when a space is left, so there is a second word; the index after the
            // first space is that word's first letter, so "ana maria lopez" gives "AM", not "AL".
            int lastWordIndex = sanitizedName.indexOf(" ") + 1;
            if (lastWordIndex != 0) {
                builder.append(sanitizedName.charAt(lastWordIndex));
            }
        }

        // Uppercasing uses the device locale, so letters such as i can come out differently from
        // one locale to another.
        return builder.toString().toUpperCase(Locale.getDefault());
    }

    public final String getName() {
        return name;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof Contact2)) {
            return false;
        }

        final Contact2 other = (Contact2) obj;

        final String otherPhoneNumber = StringUtils2.nullToEmpty(other.phoneNumber);
        final String otherName = StringUtils2.nullToEmpty(other.name);

        return StringUtils2.nullToEmpty(phoneNumber).equals(otherPhoneNumber) &&
            StringUtils2.nullToEmpty(name).equals(otherName);
    }

    public final boolean isNameDifferentFromPhone() {
        // Separators are stripped from the name and the result is compared with the number,
        // ignoring case: name "555-1234" with number "5551234" gives false. A null stripped name
        // also gives false.
        final String strippedName = PhoneNumberUtils.stripSeparators(name);
        return strippedName != null && !strippedName.equalsIgnoreCase(phoneNumber);
    }

    public final void setAvatarPlaceholder(final AvatarPlaceholder placeholder) {
        this.avatarPlaceholder = placeholder;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name, phoneNumber, imageUri, avatarPlaceholder);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
            "id=" + id +
            ", name=" + "'" + name + "'" +
            ", phoneNumber=" + "'" + phoneNumber + "'" +
            ", imageUri=" + "'" + imageUri + "'" +
            ", avatarPlaceHolder=" + "'" + avatarPlaceholder + "'" +
            '}';
    }
}
