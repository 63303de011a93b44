/*
 * Ten allowed-vehicle constants: bus, subway, tram and train kinds plus three fallbacks.
 */
package com.gallavik.ybo.decodingmanager.datamodel;

public enum IntercodePredefinedSettings$VehicleAllowedFormat {
        UNKNOWN, UNSPECIFIED, URBAN_BUS, INTERRURBAN_BUS, SUBWAY, TRAMWAY, TRAIN, TGV,
        BUS_AND_TRAIN, OTHER
    }
