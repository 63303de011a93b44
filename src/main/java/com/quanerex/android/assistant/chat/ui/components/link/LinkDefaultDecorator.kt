/*
 * Renders a link component as a card with title, URL, description, a tappable body and an optional
 * image. When a URL is present, the whole body text becomes one link and the container becomes
 * clickable, and both call i0.p0 with that URL. The image is loaded when imageSrc is set and
 * hidden otherwise. The binding is inflated once per decorator.
 */
package com.quanerex.android.assistant.chat.ui.components.link

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.ai_assistant_client.assistant.databinding.LinkDefaultBinding
import com.quanerex.android.andesui.message.bodylinks.a
import com.quanerex.android.andesui.message.bodylinks.b
import com.quanerex.android.andesui.utils.i0
import com.quanerex.android.assistant.chat.domain.models.components.Component
import com.quanerex.android.assistant.chat.domain.models.components.LinkComponent
import com.quanerex.android.assistant.chat.domain.models.components.TopBarComponent
import com.quanerex.android.assistant.chat.ui.components.ComponentDecorator
import com.quanerex.android.assistant.chat.ui.utils.BindingUtils
import com.quanerex.android.assistant.chat.ui.utils.ImageLoader

internal class LinkDefaultDecorator(
    private val context: Context
) : ComponentDecorator {

    private val binding: LinkDefaultBinding by lazy {
        LinkDefaultBinding.inflate(LayoutInflater.from(context))
    }

    override fun render(component: Component): ConstraintLayout {
        val linkComponent = component as LinkComponent
        binding.title.text = linkComponent.title
        binding.url.text = linkComponent.url
        binding.description.text = linkComponent.description
        // With a null url, the body text, body link and click listener all keep their inflated
        // state.
        linkComponent.url?.let { url ->
            binding.body.text = url
            binding.body.setBodyLinks(
                b(
                    listOf(
                        a(0, url.length)
                    )
                ) { i0.p0(context, url) }
            )
            binding.container.setOnClickListener {
                i0.p0(context, url)
            }
        }
        // The elvis branch runs when imageSrc is null, or when the let block yields null, and then
        // BindingUtils hides the image.
        linkComponent.imageSrc?.let { imageSrc ->
            ImageLoader.load(imageSrc, binding.linkImage, context)
        } ?: BindingUtils.hideImage(binding)

        return binding.root
    }

    override fun decorateTopBar(view: View, component: TopBarComponent) {
        TODO("Not yet implemented")
    }

}
