package com.quanerex.android.instore_ui_components.core.maindescription;

/*
 * Marker interface of the main description component.
 * */
public interface MainDescriptionMarker {
}
