/*
 * Route directions: one trip, return, circular; OTHER, not UNKNOWN, is ordinal 0.
 */
package com.gallavik.ybo.decodingmanager.datamodel;

public enum IntercodePredefinedSettings$RouteDirectionFormat {
        OTHER, UNKNOWN, UNSPECIFIED, ONE_TRIP, RETURN, CIRCULAR
    }
