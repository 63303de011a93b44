/*
 * Eighteen transport types; the first ten repeat VehicleAllowedFormat's constants in order, then
 * ferry, toll and others.
 */
package com.gallavik.ybo.decodingmanager.datamodel;

public enum IntercodePredefinedSettings$EventCodeFormatTransportType {
        UNKNOWN, UNSPECIFIED, URBAN_BUS, INTERRURBAN_BUS, SUBWAY, TRAMWAY, TRAIN, TGV,
        BUS_AND_TRAIN, OTHER, FERRY, TOLL, PARKING, TAXI, TUNNEL, REFILLING, BREAKDOWN, REPAIR
    }
