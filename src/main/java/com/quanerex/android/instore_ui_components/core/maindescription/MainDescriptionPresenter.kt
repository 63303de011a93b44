/*
 * Presenter that holds a reference to its description view.
 */
package com.quanerex.android.instore_ui_components.core.maindescription

class MainDescriptionPresenter(val view: MainDescriptionMarker)
