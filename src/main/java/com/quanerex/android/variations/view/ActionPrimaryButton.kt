/*
 * A button that takes its look from the Button_Action_Primary style, applied by wrapping the given
 * context in a theme wrapper.
 */
package com.quanerex.android.variations.view

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import com.quanerex.android.variations.R

class ActionPrimaryButton(context: Context) :
    AppCompatButton(ContextThemeWrapper(context, R.style.Button_Action_Primary), null, 0)
