/*
 * Immutable holder of a single int flag value with a readable toString.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.dtos;

public class Country {

    public final int flag;

    public Country(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "Country{" +
                "flag=" + flag +
                '}';
    }
}
