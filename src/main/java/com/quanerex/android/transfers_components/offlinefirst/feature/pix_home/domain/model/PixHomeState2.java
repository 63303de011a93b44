/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model;

public interface PixHomeState2 {
}
