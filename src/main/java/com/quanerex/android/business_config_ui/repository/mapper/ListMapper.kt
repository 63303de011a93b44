/*
 * Private constructor blocks instances; the empty companion object defines no mapping functions.
 */
package com.quanerex.android.business_config_ui.repository.mapper

internal class ListMapper private constructor() {

    companion object
}
