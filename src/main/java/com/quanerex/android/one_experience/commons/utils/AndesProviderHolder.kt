/*
 * Holds one SnackbarFactory and exposes it through the andesProvider property.
 */
package com.quanerex.android.one_experience.commons.utils

import com.quanerex.android.one_experience.commons.di.SnackbarFactory

class AndesProviderHolder(
    val andesProvider: SnackbarFactory
)
