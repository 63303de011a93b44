/*
 * Five card status formats, from anonymous to personalized, with UNKNOWN and OTHER.
 */
package com.gallavik.ybo.decodingmanager.datamodel;

public enum IntercodePredefinedSettings$DataCardStatusFormat {
        UNKNOWN, ANONYMOUS, INDIVIDUAL_DECLARATIVE, PERSONALIZED, OTHER
    }
