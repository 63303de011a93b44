/*
 * Holds the given SnackbarFactory in andesProvider and declares no other members.
 */
package com.quanerex.android.one_experience.commons.utils

import com.quanerex.android.one_experience.commons.di.SnackbarFactory

internal class ButtonFactory(val andesProvider: SnackbarFactory)
