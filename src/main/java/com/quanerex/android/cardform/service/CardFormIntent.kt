/*
 * Builds an explicit service intent and limits it to the caller's own package.
 */
package com.quanerex.android.cardform.service

import android.content.Context
import android.content.Intent

@PublishedApi
internal class CardFormIntent<T : CardFormService>(
    context: Context,
    serviceClass: Class<T>,
) : Intent(context, serviceClass) {

    init {
        setPackage(context.packageName)
    }
}
