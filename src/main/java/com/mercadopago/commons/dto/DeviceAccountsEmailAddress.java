/*
 * Pairs an email address with a count; entries are equal by address alone and sort by count from
 * highest to lowest.
 */
package com.mercadopago.commons.dto;

import java.io.Serializable;

public class DeviceAccountsEmailAddress implements Serializable, Comparable<DeviceAccountsEmailAddress> {

    private String emailAddress;

    /**
     * Mutable through setCount and ignored by equals.
     */
    private int count;

    public DeviceAccountsEmailAddress(String emailAddress, int count) {

        this.emailAddress = emailAddress;
        this.count = count;
    }

    public String getEmailAddress() {

        return emailAddress;
    }

    public int getCount() {

        return count;
    }

    public void setCount(int count) {

        this.count = count;
    }

    @Override
    public String toString() {

        return emailAddress + " - " + getCount() + "\n";
    }

    @Override
    public boolean equals(Object another) {

        boolean isEqual = false;

        if (another != null && another instanceof DeviceAccountsEmailAddress) {

            DeviceAccountsEmailAddress emailAddressAnother = (DeviceAccountsEmailAddress) another;

            // Equal only when the other entry's address is non-null and matches this one; counts
            // are not compared.
            if (emailAddressAnother.getEmailAddress() != null && emailAddressAnother.getEmailAddress().equals(emailAddress)) {

                isEqual = true;
            }
        }

        return isEqual;
    }

    @Override
    public int compareTo(DeviceAccountsEmailAddress another) {

        // Returns the other count minus this one, so larger counts sort first: counts 5 and 2 give
        // 2 - 5 = -3, which puts the 5 ahead. A null argument yields -1.
        return another != null && another instanceof DeviceAccountsEmailAddress ? another.getCount() - getCount() : -1;
    }
}
