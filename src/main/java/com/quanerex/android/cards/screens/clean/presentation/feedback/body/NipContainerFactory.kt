/*
 * Builds the feedback body view for a NipContainerData: it inflates the container layout, animates
 * the formatted code into its text view, and shows optional sections only when their data is
 * present. Value props become inflated rows whose icons load through OdrAssetLoader. Buttons
 * become full-width AndesButtons with a ButtonResponseClickListener. An insurtech card shows an
 * HTML title, an HTML subtitle and an image. Last, the code text size is corrected for the system
 * font scale.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cards.screens.databinding.CardsScreenFeedbackNipContainerBinding
import com.quanerex.android.cards.screens.databinding.CardsScreenFeedbackNipListItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class NipContainerFactory : FeedbackBodyFactory(NipContainerData::class) {

    override fun createView(context: Context, data: Any): View {
        val data = data as NipContainerData
        val binding = CardsScreenFeedbackNipContainerBinding.inflate(
            LayoutInflater.from(context))
        binding.titleTextView.text = data.title

        val code = data.formattedCode
        // The animation is launched in GlobalScope on the main dispatcher, so createView returns
        // without waiting for it, and the coroutine is not tied to the view's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            NipContainerCodeAnimation(binding.codeTextView, code).invoke()
        }

        // The description is shown only when it is non-null, and an empty string still makes the
        // view visible.
        data.description?.let {
            with(binding.descriptionTextView) {
                visibility =  View.VISIBLE
                text = it
            }
        }

        data.valueProps?.let {
            with (binding.valuePropContainer) {
                visibility = View.VISIBLE
                for (valueProp in it) {
                    val valuePropItemBinding = CardsScreenFeedbackNipListItemBinding.inflate(
                        LayoutInflater.from(context))

                    val valuePropLayoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    // Each row gets 14 dp of margin above and below, converted to pixels for the
                    // current density.
                    valuePropLayoutParams.setMargins(0, dpToPxByDensity(14), 0, dpToPxByDensity(14))
                    valuePropItemBinding.root.layoutParams = valuePropLayoutParams
                    valuePropItemBinding.titleTextView.text = valueProp.text

                    val icon = valueProp.icon
                    // Icon load problems here are reported through a BodyFatalLogger, while the
                    // insurtech image below uses a BodyAlertLogger.
                    OdrAssetLoader.loadIcon(icon, BodyFatalLogger(), valuePropItemBinding.iconImageView)

                    this.addView(valuePropItemBinding.root)
                }
            }
        }

        data.buttons?.let {
            // Unlike in the list container, an empty buttons list leaves the button container
            // hidden.
            if (it.isNotEmpty()) {
                with(binding.nipButtonsContainer) {
                    visibility = View.VISIBLE
                    for (buttonResponse in it) {
                        val title = buttonResponse.title
                        val style = Utils.toButtonHierarchy(buttonResponse.buttonType)
                        val size = Utils.toButtonSize(buttonResponse.buttonSize ?: "")
                        val button = AndesButton(context, size, style, text = title)
                        button.setOnClickListener(
                            ButtonResponseClickListener(context, buttonResponse, 1))
                        button.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        this.addView(button)
                    }
                }
            }
        }

        data.insurtechCard?.apply {
            val titleEmpty = title.isNullOrEmpty()
            val subtitleEmpty = subtitle.isNullOrEmpty()
            // The card root becomes visible when at least one of title or subtitle has text. Each
            // text view is then shown only for its own non-empty value, parsed as legacy-mode
            // HTML.
            val hideContainer = titleEmpty && subtitleEmpty
            val insurtechCardBinding = binding.insurtechCard
            if (!hideContainer) {
                insurtechCardBinding.root.visibility = View.VISIBLE
            }

            if (!titleEmpty) {
                with(insurtechCardBinding.titleTextView) {
                    visibility = View.VISIBLE
                    // The !! cannot fail because titleEmpty was false.
                    text = HtmlCompat.fromHtml(title!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }

            if (!subtitleEmpty) {
                with(insurtechCardBinding.subtitleTextView) {
                    visibility = View.VISIBLE
                    text = HtmlCompat.fromHtml(subtitle!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }

            image?.let {
                // The image container is shown only for a non-null, non-empty image name.
                if (it.isNotEmpty()) {
                    insurtechCardBinding.imageContainer.visibility = View.VISIBLE
                    OdrAssetLoader.loadIcon(it, BodyAlertLogger(), insurtechCardBinding.insuranceIconImageView)
                }
            }
        }

        // Divides the code text size by the system font scale so the code keeps the same size
        // whatever font scale is set.
        val fontScaleFactor: Float = context.resources.configuration.fontScale
        // textSize is read in pixels after font scaling. For example, a 26 px base at font scale
        // 1.3 reads 33.8 px and is set back to 26 px, and at exactly 1.0 nothing changes.
        if (fontScaleFactor != 1.0f) {
            binding.codeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                binding.codeTextView.textSize / fontScaleFactor)
        }

        return binding.root
    }

    companion object
}
