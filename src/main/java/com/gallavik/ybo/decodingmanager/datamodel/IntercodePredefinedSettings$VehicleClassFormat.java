/*
 * Vehicle class constants: first, standard, premium, plus three fallback values.
 */
package com.gallavik.ybo.decodingmanager.datamodel;

public enum IntercodePredefinedSettings$VehicleClassFormat {
        UNKNOWN, UNSPECIFIED, FIRST_CLASS, STANDARD, PREMIUM, OTHER
    }
