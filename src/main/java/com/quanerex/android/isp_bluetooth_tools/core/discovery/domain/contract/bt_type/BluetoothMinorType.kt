/*
 * Maps Bluetooth device-class values to named enum entries, each holding its integer value as id,
 * grouped by major class from computer through health, then peripheral and a final UNCATEGORIZED.
 * Every entry answers the DiscoveryContract whitelist and blacklist calls with the same two fixed
 * lists, so the result never depends on which entry is asked. Most ids are read from the
 * platform's BluetoothClass.Device constants. The peripheral group and UNCATEGORIZED are written
 * as plain integers.
 */
package com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.contract.bt_type

import android.bluetooth.BluetoothClass
import com.quanerex.android.isp_bluetooth_tools.core.discovery.domain.contract.DiscoveryContract

/**
 * Bluetooth minor device type identifiers as defined by the Bluetooth SIG.
 *
 * Full combined device identifiers (major + minor) for readability.
 *
 * @property id The integer constant representing the minor device class flag.
 */
internal enum class BluetoothMinorType(val id: Int) : DiscoveryContract {
    /**
     * Each id here is taken from the matching BluetoothClass.Device constant, so the value follows
     * the platform and is not written in this file.
     */
    COMPUTER_UNCATEGORIZED(BluetoothClass.Device.COMPUTER_UNCATEGORIZED),
    COMPUTER_DESKTOP(BluetoothClass.Device.COMPUTER_DESKTOP),
    COMPUTER_SERVER(BluetoothClass.Device.COMPUTER_SERVER),
    COMPUTER_LAPTOP(BluetoothClass.Device.COMPUTER_LAPTOP),
    COMPUTER_HANDHELD_PC_PDA(BluetoothClass.Device.COMPUTER_HANDHELD_PC_PDA),
    COMPUTER_PALM_SIZE_PC_PDA(BluetoothClass.Device.COMPUTER_PALM_SIZE_PC_PDA),
    COMPUTER_WEARABLE(BluetoothClass.Device.COMPUTER_WEARABLE),

    PHONE_UNCATEGORIZED(BluetoothClass.Device.PHONE_UNCATEGORIZED),
    PHONE_CELLULAR(BluetoothClass.Device.PHONE_CELLULAR),
    PHONE_CORDLESS(BluetoothClass.Device.PHONE_CORDLESS),
    PHONE_SMART(BluetoothClass.Device.PHONE_SMART),
    PHONE_MODEM_OR_GATEWAY(BluetoothClass.Device.PHONE_MODEM_OR_GATEWAY),
    PHONE_ISDN(BluetoothClass.Device.PHONE_ISDN),

    AUDIO_VIDEO_UNCATEGORIZED(BluetoothClass.Device.AUDIO_VIDEO_UNCATEGORIZED),
    AUDIO_VIDEO_WEARABLE_HEADSET(BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET),
    AUDIO_VIDEO_HANDSFREE(BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE),
    AUDIO_VIDEO_MICROPHONE(BluetoothClass.Device.AUDIO_VIDEO_MICROPHONE),
    AUDIO_VIDEO_LOUDSPEAKER(BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER),
    AUDIO_VIDEO_HEADPHONES(BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES),
    AUDIO_VIDEO_PORTABLE_AUDIO(BluetoothClass.Device.AUDIO_VIDEO_PORTABLE_AUDIO),
    AUDIO_VIDEO_CAR_AUDIO(BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO),
    AUDIO_VIDEO_SET_TOP_BOX(BluetoothClass.Device.AUDIO_VIDEO_SET_TOP_BOX),
    AUDIO_VIDEO_HIFI_AUDIO(BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO),
    AUDIO_VIDEO_VCR(BluetoothClass.Device.AUDIO_VIDEO_VCR),
    AUDIO_VIDEO_VIDEO_CAMERA(BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CAMERA),
    AUDIO_VIDEO_CAMCORDER(BluetoothClass.Device.AUDIO_VIDEO_CAMCORDER),
    AUDIO_VIDEO_VIDEO_MONITOR(BluetoothClass.Device.AUDIO_VIDEO_VIDEO_MONITOR),
    AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER(BluetoothClass.Device.AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER),
    AUDIO_VIDEO_VIDEO_CONFERENCING(BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CONFERENCING),
    AUDIO_VIDEO_VIDEO_GAMING_TOY(BluetoothClass.Device.AUDIO_VIDEO_VIDEO_GAMING_TOY),

    WEARABLE_UNCATEGORIZED(BluetoothClass.Device.WEARABLE_UNCATEGORIZED),
    WEARABLE_WRIST_WATCH(BluetoothClass.Device.WEARABLE_WRIST_WATCH),
    WEARABLE_PAGER(BluetoothClass.Device.WEARABLE_PAGER),
    WEARABLE_JACKET(BluetoothClass.Device.WEARABLE_JACKET),
    WEARABLE_HELMET(BluetoothClass.Device.WEARABLE_HELMET),
    WEARABLE_GLASSES(BluetoothClass.Device.WEARABLE_GLASSES),

    TOY_UNCATEGORIZED(BluetoothClass.Device.TOY_UNCATEGORIZED),
    TOY_ROBOT(BluetoothClass.Device.TOY_ROBOT),
    TOY_VEHICLE(BluetoothClass.Device.TOY_VEHICLE),
    TOY_DOLL_ACTION_FIGURE(BluetoothClass.Device.TOY_DOLL_ACTION_FIGURE),
    TOY_CONTROLLER(BluetoothClass.Device.TOY_CONTROLLER),
    TOY_GAME(BluetoothClass.Device.TOY_GAME),

    HEALTH_UNCATEGORIZED(BluetoothClass.Device.HEALTH_UNCATEGORIZED),
    HEALTH_BLOOD_PRESSURE(BluetoothClass.Device.HEALTH_BLOOD_PRESSURE),
    HEALTH_THERMOMETER(BluetoothClass.Device.HEALTH_THERMOMETER),
    HEALTH_WEIGHING(BluetoothClass.Device.HEALTH_WEIGHING),
    HEALTH_GLUCOSE(BluetoothClass.Device.HEALTH_GLUCOSE),
    HEALTH_PULSE_OXIMETER(BluetoothClass.Device.HEALTH_PULSE_OXIMETER),
    HEALTH_PULSE_RATE(BluetoothClass.Device.HEALTH_PULSE_RATE),
    HEALTH_DATA_DISPLAY(BluetoothClass.Device.HEALTH_DATA_DISPLAY),

    /**
     * These four ids are integer literals rather than platform constants, so nothing ties them to
     * BluetoothClass if one is edited.
     */
    PERIPHERAL_NON_KEYBOARD_NON_POINTING(1280),
    PERIPHERAL_KEYBOARD(1344),
    PERIPHERAL_POINTING(1408),
    PERIPHERAL_KEYBOARD_POINTING(1472),

    /**
     * UNCATEGORIZED carries id 0 and is the only entry outside the named groups. It is also one of
     * the whitelisted entries below.
     */
    UNCATEGORIZED(0);

    /**
     * A new list is built on every call and does not depend on the receiving entry. For example,
     * PHONE_CELLULAR.getWhitelist() and TOY_GAME.getWhitelist() return equal lists. Its three
     * members come from three different groups.
     */
    override fun getWhitelist(): List<BluetoothMinorType> = listOf(PERIPHERAL_KEYBOARD, UNCATEGORIZED, AUDIO_VIDEO_SET_TOP_BOX)

    /**
     * Like the whitelist, it holds one fixed entry whatever the receiver is, and no entry is on
     * both lists.
     */
    override fun getBlacklist(): List<BluetoothMinorType> = listOf(HEALTH_UNCATEGORIZED)
}
