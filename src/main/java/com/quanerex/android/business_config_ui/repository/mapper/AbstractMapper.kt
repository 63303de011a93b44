/*
 * Abstract with a private constructor and an empty companion object.
 */
package com.quanerex.android.business_config_ui.repository.mapper

abstract class AbstractMapper private constructor() {

    companion object
}
