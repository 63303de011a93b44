/*
 * Passenger class constants: first, second, all classes, or UNKNOWN.
 */
package com.gallavik.ybo.decodingmanager.datamodel;

public enum IntercodePredefinedSettings$PassengerClassFormat {
        UNKNOWN, ALL, FIRST_CLASS, SECOND_CLASS
    }
