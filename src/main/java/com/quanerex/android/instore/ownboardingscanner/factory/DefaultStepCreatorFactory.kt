/*
 * Declares an OwnboardingScannerBuilder that takes a Context but keeps no property.
 */
package com.quanerex.android.instore.ownboardingscanner.factory

import android.content.Context

class DefaultStepCreatorFactory(
    appContext: Context,
) : OwnboardingScannerBuilder
