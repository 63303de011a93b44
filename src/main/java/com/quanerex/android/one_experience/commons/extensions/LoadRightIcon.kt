/*
 * Loads the image for a text field's right icon, the counterpart of the left-icon loader, and
 * returns null when loading fails.
 */
package com.quanerex.android.one_experience.commons.extensions

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.one_experience.commons.Result
import com.quanerex.android.one_experience.commons.domain.entity.IconTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.RightTextFieldContent
import com.quanerex.android.one_experience.commons.utils.OdrLoader

/**
 * The content is cast to IconTextFieldContent, so passing any other kind of right content throws
 * ClassCastException.
 */
internal suspend fun AndesTextfield.loadRightIcon(rightTextFieldContent: RightTextFieldContent): Drawable? =
    when (val result = OdrLoader.loadImage(context, (rightTextFieldContent as IconTextFieldContent).icon)) {
        is Result.Success -> result.value
        is Result.Failure -> {
            // The failure is logged under the context's class name at debug level, and null is
            // returned instead of the drawable.
            val simpleName = context::class.java.simpleName
            result.describe()
            Log.d(simpleName)
            null
        }
    }
