package com.quanerex.android.instore_ui_components.core.pickup.mainDescriptionLabelsText

/**
 * Class responsible for binding main description labels text.
 *
 * This class holds a reference to the MainDescriptionTextView it binds.
 *
 */
class MainDescriptionLabelsTextBinder(
    val view: MainDescriptionTextView
)
