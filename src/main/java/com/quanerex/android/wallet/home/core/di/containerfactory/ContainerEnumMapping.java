/*
 * Builds, once when the class loads, a table from each ContainerEnum ordinal to a switch case
 * number: 1 for the home container, 2 for navigation, 0 otherwise.
 */
package com.quanerex.android.wallet.home.core.di.containerfactory;

public abstract class ContainerEnumMapping {

    /** Switch index for each ContainerEnum ordinal. */
    public static final int[] CONTAINER_ENUM_SWITCH_MAP;

    static {
        int[] indexes = new int[ContainerEnum.values().length];
        try {
            indexes[ContainerEnum.HOME_CONTAINER.ordinal()] = 1;
        } catch (NoSuchFieldError e) { }
        try {
            indexes[ContainerEnum.NAVIGATION_CONTAINER.ordinal()] = 2;
        } catch (NoSuchFieldError e) { }
        CONTAINER_ENUM_SWITCH_MAP = indexes;
    }
}
