/*
 * Holds one global, mutable flag, enabled, which starts out true.
 */
package com.newland.config;

public class Toggles {
    public static boolean enabled = true;
}
