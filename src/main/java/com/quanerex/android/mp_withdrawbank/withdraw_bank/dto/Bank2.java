/*
 * Holds a bank's id, image reference and name, each exposed through a read-only getter.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

public class Bank2 {

    private String id;
    private String image;
    private String name;

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getName() {
        return name;
    }
}
