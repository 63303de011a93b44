/*
 * Empty marker type taken by ViewModelHost.attachListener; it declares no members.
 */
package com.quanerex.android.acquisition.commons.util;

public interface Marker {
}
