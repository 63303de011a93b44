/*
 * An immutable, serializable description of the other party, filled in from a Builder. getFullName
 * chooses one display name from a brand name or the person's name parts.
 */
package com.mercadopago.commons.dto;

import com.mercadopago.sdk.utils.StringUtils;

import java.io.Serializable;

public class Counterpart implements Serializable {

    public final Long userId;
    public final String normalizedValue;
    public final String brandName;
    public final String firstName;
    public final String lastName;

    private Counterpart(Builder builder) {
        this.userId = builder.userId;
        this.normalizedValue = builder.normalizedValue;
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.brandName = builder.brandName;
    }

    /**
     * Returns the brand name if present. Otherwise it returns the first word of each name part
     * when both exist, then whichever single part is non-empty, and null when none is. For
     * example, firstName "Ana Maria" with lastName "Lopez Diaz" gives "Ana Lopez".
     */
    public String getFullName() {
        String result = null;

        if (StringUtils.isNotEmpty(this.brandName)) {
            result = this.brandName;
        } else if (StringUtils.isNotEmpty(this.firstName) &&
                StringUtils.isNotEmpty(this.lastName)) {
            int firstNameIndex = this.firstName.indexOf(' ');
            // Only a space after the first character cuts the word, so " Ana", with its space at
            // index 0, is kept whole.
            String couterpartFirstName = firstNameIndex > 0 ? this.firstName.substring(0, firstNameIndex) : this.firstName;
            int lastNameIndex = this.lastName.indexOf(' ');
            String couterpartLastName = lastNameIndex > 0 ? this.lastName.substring(0, lastNameIndex) : this.lastName;

            result = couterpartFirstName + " " + couterpartLastName;
        } else if (StringUtils.isNotEmpty(this.firstName)) {
            result = this.firstName;
        } else if (StringUtils.isNotEmpty(this.lastName)) {
            result = this.lastName;
        }

        return result;
    }


    @Override
    public String toString() {
        return "Counterpart{" +
                "userId=" + userId +
                ", normalizedValue='" + normalizedValue + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                '}';
    }

    /**
     * Holds the five values that the private constructor copies into the final fields.
     */
    public static class Builder {
        private Long userId;
        private String normalizedValue;
        private String brandName;
        private String firstName;
        private String lastName;
    }
}
