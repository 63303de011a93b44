/*
 * Renders one image component as a square image with an overlay that has the same size. render
 * sets both views to the component's width and height, using MATCH_PARENT for any missing
 * dimension. It then hands the source URL to ImageLoader to fill the image view. The binding is
 * inflated once per decorator and reused on later calls.
 */
package com.quanerex.android.assistant.chat.ui.components.image

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.ai_assistant_client.assistant.databinding.ImageSquareBinding
import com.quanerex.android.andesui.utils.i0
import com.quanerex.android.assistant.chat.domain.models.components.Component
import com.quanerex.android.assistant.chat.domain.models.components.ImageComponent
import com.quanerex.android.assistant.chat.domain.models.components.TopBarComponent
import com.quanerex.android.assistant.chat.ui.components.ComponentDecorator
import com.quanerex.android.assistant.chat.ui.utils.ImageLoader

internal class ImageSquareDecorator(
    private val context: Context
) : ComponentDecorator {

    private val binding: ImageSquareBinding by lazy {
        ImageSquareBinding.inflate(LayoutInflater.from(context))
    }

    override fun render(component: Component): ConstraintLayout {
        val imageComponent = component as ImageComponent

        // A missing width or height becomes MATCH_PARENT; otherwise the i0.t result is used.
        val width = imageComponent.size?.width?.let { i0.t(it, context) } ?: ViewGroup.LayoutParams.MATCH_PARENT
        val height = imageComponent.size?.height?.let { i0.t(it, context) } ?: ViewGroup.LayoutParams.MATCH_PARENT
        // Mutates the params that come from the inflated layout instead of replacing them, so
        // their other fields are kept.
        binding.squareImage.layoutParams.width = width
        binding.squareImage.layoutParams.height = height

        // Giving the overlay the same size makes it cover exactly the image area.
        binding.overlay.layoutParams.width = width
        binding.overlay.layoutParams.height = height

        // With a null src the root is returned and nothing is loaded.
        val imageUrl = imageComponent.src ?: return binding.root
        ImageLoader.load(imageUrl, binding.squareImage, context)
    }

    override fun decorateTopBar(view: View, component: TopBarComponent) {
        TODO("Not yet implemented")
    }

}
