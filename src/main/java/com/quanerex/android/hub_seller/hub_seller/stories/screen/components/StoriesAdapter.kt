/*
 * Shows one story per RecyclerView page. For V1StoryContent it binds the background colour, the
 * optional top and bottom text, an image or looping Lottie asset, and an optional call-to-action
 * button. Alongside the visuals, it builds one spoken content description and registers custom
 * accessibility actions for close, CTA, back and next. Because holders are recycled, the action
 * ids are stored on the holder and removed at the start of the next bind. Each view that a story
 * may lack is explicitly hidden or cleared, so nothing from a previous story stays on screen.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.screen.components

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.animation.extensions.viewgroup.loadCanvasLottieAnimation
import com.quanerex.android.everest_canvas.api.CanvasCoreModule
import com.quanerex.android.everest_canvas.api.CanvasManagerLoaderInterface
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.hub_seller.hub_seller.LayoutIds
import com.quanerex.android.hub_seller.hub_seller.StringIds
import com.quanerex.android.hub_seller.hub_seller.databinding.StoriesStoryItemWidgetBinding
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.V1StoryContent
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Story
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Wording
import com.quanerex.android.hub_seller.hub_seller.stories.utils.ColorUtils

/**
 * Turns the zero-based adapter position into a one-based step number, so position 0 of 5 stories
 * becomes 1 of 5.
 */
private const val STEP_COUNTER = 1

internal class StoriesAdapter(
    private val stories: List<Story>,
    private val onStoryCtaClicked: (String, Boolean) -> Unit,
    private val onNextStoryClicked: () -> Unit,
    private val onPreviousStoryClicked: () -> Unit,
    private val onCloseStoryClicked: () -> Unit
) : RecyclerView.Adapter<StoryHeaderViewHolder>() {

    override fun getItemCount(): Int = stories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryHeaderViewHolder {
        val binding = StoriesStoryItemWidgetBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.hub_seller_hub_seller_stories_story_item_widget, parent, false)
        )

        return StoryHeaderViewHolder(binding)
    }

    @Suppress("NestedBlockDepth")
    override fun onBindViewHolder(holder: StoryHeaderViewHolder, position: Int) = with(holder.itemView.context) {
        val story = stories[position]

        // The back callback is null for the first story and the next callback is null for the last
        // one. With 3 stories, position 2 gets back but no next, and position 0 gets next but no
        // back.
        val a11yContext = StoryHeaderViewHolder.A11yContext(
            position = position + STEP_COUNTER,
            total = stories.size,
            onPreviousStoryClicked = onPreviousStoryClicked.takeIf { position != 0 },
            onNextStoryClicked = onNextStoryClicked.takeIf { position != stories.lastIndex },
            onCloseStoryClicked = onCloseStoryClicked,
        )

        // Only V1StoryContent is bound. Any other content type makes no change to the holder.
        when (val content = story.content) {
            is V1StoryContent -> {
                val layout = holder.binding.root

                // Drops the accessibility actions left by the previous bind of this holder
                holder.accessibilityActionIds.forEach { ViewCompat.removeAccessibilityAction(layout, it) }
                holder.accessibilityActionIds.clear()
                // The close action is registered on every bind, before any other action.
                holder.accessibilityActionIds.add(
                    ViewCompat.addAccessibilityAction(
                        layout,
                        layout.context.getString(StringIds.hub_seller_hub_seller_close)
                    ) { _, _ ->
                        a11yContext.onCloseStoryClicked.invoke()
                        true
                    }
                )

                holder.binding.rootLayout.setBackgroundColor(
                    content.backgroundColor
                        .let { ColorUtils.parseColor(this, it) }
                )

                val topText = holder.binding.topText
                // When there is no wording, the view is hidden and nothing is added to the spoken
                // description.
                content.topWording?.also { wording ->
                    a11yContext.contentDescription.bindWording(this, wording, topText)
                    topText.isVisible = true
                } ?: run {
                    topText.isVisible = false
                }

                content.asset
                    .let { asset ->
                        a11yContext.contentDescription
                            .let { description ->
                                val imagePlaceholder = holder.binding.image
                                val lottiePlaceholder = holder.binding.lottie
                                // The other placeholder is hidden, so a recycled holder never
                                // shows the previous story's asset next to the new one.
                                if (asset.isLottie) {
                                    lottiePlaceholder.loadCanvasLottieAnimation(
                                        CanvasResource.Odr(asset.asset),
                                        CanvasAnimationOptions().withLoopAnimation(true)
                                    )
                                    lottiePlaceholder.playAnimation()
                                    imagePlaceholder.isVisible = false
                                    lottiePlaceholder.isVisible = true
                                } else {
                                    (CanvasCoreModule.manager.getLoader() as CanvasManagerLoaderInterface)
                                        .load(
                                            this,
                                            imagePlaceholder,
                                            asset.asset
                                        )
                                    imagePlaceholder.isVisible = true
                                    lottiePlaceholder.isVisible = false
                                }

                                // Appended after the top text and before the bottom text, so the
                                // description reads top text, asset description, then bottom text.
                                asset.accessibility?.also {
                                    description.append(it)
                                    description.append(". ")
                                }
                            }
                    }

                val bottomText = holder.binding.bottomText
                content.bottomWording?.also { wording ->
                    a11yContext.contentDescription.bindWording(this, wording, bottomText)
                    bottomText.isVisible = true
                } ?: run {
                    bottomText.isVisible = false
                }

                // A tap sends true and the accessibility action sends false, so the receiver can
                // tell the two apart for the same target.
                content.cta?.also { cta ->
                    holder.binding.cta.apply {
                        setHierarchy(cta.hierarchy)
                        setText(cta.text)
                        setOnClickListener { onStoryCtaClicked.invoke(cta.target, true) }
                        holder.accessibilityActionIds.add(
                            ViewCompat.addAccessibilityAction(layout, cta.text) { _, _ ->
                                onStoryCtaClicked.invoke(cta.target, false)
                                true
                            }
                        )
                        isVisible = true
                    }
                } ?: run {
                    // An empty listener replaces the old one, so a recycled hidden button cannot
                    // open the previous story's target.
                    holder.binding.cta.apply {
                        setOnClickListener { }
                        isVisible = false
                    }
                }

                a11yContext.onPreviousStoryClicked?.let { onPrevious ->
                    holder.accessibilityActionIds.add(
                        ViewCompat.addAccessibilityAction(
                            layout,
                            layout.context.getString(StringIds.hub_seller_hub_seller_back)
                        ) { _, _ ->
                            onPrevious.invoke()
                            true
                        }
                    )
                }

                a11yContext.onNextStoryClicked?.let { onNext ->
                    holder.accessibilityActionIds.add(
                        ViewCompat.addAccessibilityAction(
                            layout,
                            layout.context.getString(StringIds.hub_seller_hub_seller_next)
                        ) { _, _ ->
                            onNext.invoke()
                            true
                        }
                    )
                }

                // Set last, once every part has been appended. For example: "Top. Picture of a
                // box. Bottom. ".
                layout.contentDescription = a11yContext.contentDescription.toString()
            }
        }
    }

    /**
     * StoryHeaderViewHolder styles the text view. The wording text is then appended with a ". "
     * separator so spoken parts stay apart.
     */
    private fun StringBuilder.bindWording(context: Context, wording: Wording, textView: AndesTextView) {
        StoryHeaderViewHolder.bindWording(context, textView, wording)
        append(wording.text).append(". ")
    }
}
