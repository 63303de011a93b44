/*
 * Holds one shared constant, LOG_LEVEL, set to DeviceModel2.ME11.
 */
package com.newland.audio;

public abstract class AudioConfig {
    public static final DeviceModel2 LOG_LEVEL = DeviceModel2.ME11;
}
