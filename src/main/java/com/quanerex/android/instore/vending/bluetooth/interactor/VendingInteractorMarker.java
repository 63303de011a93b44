/*
 * Empty type with no members. VendingBluetoothInteractor stores one as its marker field.
 */
package com.quanerex.android.instore.vending.bluetooth.interactor;

public class VendingInteractorMarker {}
