/*
 * Empty type with no members. VendingBluetoothRepository keeps one as its helper field and only
 * calls getClass on it.
 */
package com.quanerex.android.instore.vending.bluetooth.repository;

public class VendingRepositoryMarker {}
