/*
 * Holds the title, body, optional image and button action for an empty-state screen.
 * LoginEmptyState passes string resource ids to the private constructor, which reads each one
 * through the given context, so subclasses supply ids while callers read ready strings.
 */
package com.quanerex.android.mlwebkit.page.ui.emptystate

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.mlwebkit.page.R

/**
 * image defaults to null. buttonAction is stored exactly as passed in.
 */
sealed class EmptyStateContent(
    val title: String,
    val body: String,
    val image: Drawable? = null,
    val buttonText: String,
    val buttonAction: () -> Unit,
) {

    /**
     * pageReloader becomes the button action. getDrawable may return null, and the nullable image
     * accepts that.
     */
    class LoginEmptyState(context: Context, pageReloader: () -> Unit) :
        EmptyStateContent(
            context = context,
            titleRes = R.string.webkit_emptystate_login_title,
            bodyRes = R.string.webkit_emptystate_login_body,
            buttonTextRes = R.string.webkit_emptystate_login_button,
            image = AppCompatResources.getDrawable(context, R.drawable.webkit_page_login_state),
            buttonAction = pageReloader
        )

    private constructor(
        context: Context,
        @StringRes titleRes: Int,
        @StringRes bodyRes: Int,
        @StringRes buttonTextRes: Int,
        image: Drawable?,
        buttonAction: () -> Unit
    ) : this(
        title = context.getString(titleRes),
        body = context.getString(bodyRes),
        buttonText = context.getString(buttonTextRes),
        image = image,
        buttonAction = buttonAction
    )
}
