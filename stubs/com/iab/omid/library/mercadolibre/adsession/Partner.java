/*
 * Stand-in for the IAB Open Measurement SDK (partner build, not served by any registry): called
 * members only. No measurement vendor is reached; sessions and events only keep their state.
 */
package com.iab.omid.library.mercadolibre.adsession;

public final class Partner {

    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Name is null or empty");
        }
        if (version == null || version.trim().isEmpty()) {
            throw new IllegalArgumentException("Version is null or empty");
        }
        return new Partner(name, version);
    }
}
