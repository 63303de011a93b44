/*
 * Empty implementation of UtilsMarker with no state or behaviour of its own.
 */
package com.quanerex.android.transferscheckout.commons.utils;

public final class DefaultUtilsMarker implements UtilsMarker {

}
