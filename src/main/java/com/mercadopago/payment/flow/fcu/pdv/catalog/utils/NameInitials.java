/*
 * Builds an uppercase monogram of at most two characters from a name.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.utils;

public final class NameInitials {

    private NameInitials() {
    }

    /**
     * Takes the first letter of each word until two are collected, so "ana maria silva" gives
     * "AM"; an empty name gives "", and null throws.
     */
    public static String getInitials(String username) {
        StringBuilder initials = new StringBuilder();
        String[] names = username.replaceAll("[^\\p{L} ]\\s+", "").trim().split("\\s+");

        for (String s : names) {
            if (initials.length() < 2) {
                if (!s.isEmpty()) {
                    initials.append(s.charAt(0));
                }
            } else {
                break;
            }
        }
        return initials.toString().toUpperCase();
    }
}
