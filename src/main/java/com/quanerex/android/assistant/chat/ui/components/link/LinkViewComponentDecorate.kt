/*
 * Attaches a rendered link card to a LinkViewComponent. decorateLinkView first stores on the view
 * whether the image is large, computing it with the IO dispatcher. It then switches to the main
 * dispatcher, where addDecoratedView picks the large-image or default decorator and renders the
 * component. The rendered card is added with params from LinkViewComponent.createLayoutParams.
 */
package com.quanerex.android.assistant.chat.ui.components.link

import com.quanerex.android.assistant.chat.domain.models.components.LinkComponent
import com.quanerex.android.assistant.chat.ui.utils.DispatcherProvider
import com.quanerex.android.assistant.chat.ui.utils.ImageLoader
import kotlinx.coroutines.withContext

// Picks the layout from the image first, then builds the view on the main thread.
suspend fun decorateLinkView(
    view: LinkViewComponent,
    linkComponent: LinkComponent,
    dispatcher: DispatcherProvider
) {
    // The flag must be set before the main-thread step, because addDecoratedView reads it to
    // choose the decorator.
    view.isLargeImage = ImageLoader.isLargeImage(view.context, linkComponent.imageSrc, dispatcher.io)
    // Adding child views changes the view hierarchy, which Android allows only on the main thread.
    withContext(dispatcher.main) {
        addDecoratedView(view, linkComponent)
    }
}

private fun addDecoratedView(
    view: LinkViewComponent,
    linkComponent: LinkComponent
) {
    // A null subtype adds nothing; a non-null value is not inspected further, since only the
    // large-image flag picks the layout.
    linkComponent.subtype?.let {
        val viewDecorator = when {
            view.isLargeImage -> {
                LinkLargeImageDecorator(view.context)
            }

            else -> {
                LinkDefaultDecorator(view.context)
            }
        }
        val decoratedViewComponent = viewDecorator.render(linkComponent)
        // The card's params come from LinkViewComponent before it is added to that view.
        decoratedViewComponent.layoutParams = LinkViewComponent.createLayoutParams(view)
        view.addView(decoratedViewComponent)
    }
}
