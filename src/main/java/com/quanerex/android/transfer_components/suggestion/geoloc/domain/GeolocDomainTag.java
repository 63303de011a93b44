/*
 * Empty final class that declares no fields or methods beyond the implicit constructor.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.domain;

public final class GeolocDomainTag {
}
