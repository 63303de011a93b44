/*
 * Holds a SnackbarFactory and a ButtonFactory as public properties, with no behavior.
 */
package com.quanerex.android.one_experience.commons.utils

import com.quanerex.android.one_experience.commons.di.SnackbarFactory

internal class ButtonGroupFactory(val andesProvider: SnackbarFactory, val buttonFactory: ButtonFactory)
