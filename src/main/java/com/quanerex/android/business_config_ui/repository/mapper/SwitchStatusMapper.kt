/*
 * Declares an uninstantiable class with an empty internal companion object.
 */
package com.quanerex.android.business_config_ui.repository.mapper

abstract class SwitchStatusMapper private constructor() {

    internal companion object
}
