/*
 * Loads a modal's image through the shared loader, using the receiver as the context, and returns
 * the drawable or null on failure.
 */
package com.quanerex.android.one_experience.commons.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.one_experience.commons.Result
import com.quanerex.android.one_experience.commons.domain.entity.ModalContent
import com.quanerex.android.one_experience.commons.utils.OdrLoader

suspend fun Context.loadModalImage(content: ModalContent): Drawable? {
    return when (val result = OdrLoader.loadImage(this, content.image)) {
        is Result.Success -> result.value
        is Result.Failure -> {
            // The logged tag is the class name of the receiving Context subclass, and a failure
            // yields null rather than an exception.
            val simpleName = javaClass.simpleName
            result.describe()
            Log.d(
                simpleName
            )
            null
        }
    }
}
