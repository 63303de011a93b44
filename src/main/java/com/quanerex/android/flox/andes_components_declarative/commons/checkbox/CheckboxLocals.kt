/*
 * Holds one shared CheckboxGroupStore, which is the default for checkboxGroupLocal, and an
 * initial-values local that defaults to an empty map.
 */
package com.quanerex.android.flox.andes_components_declarative.commons.checkbox

import androidx.compose.runtime.compositionLocalOf

object CheckboxLocals {

    val checkboxStore = CheckboxGroupStore()

    val checkboxGroupLocal = compositionLocalOf { checkboxStore }

    val checkboxInitialValuesMap =
        compositionLocalOf<Map<String, String>> { emptyMap() }
}
