/*
 * Renders each CustomFeedbackScreenUiState from the view model onto the activity's binding. A
 * loading state hides the content group and shows progress. An error hides both, tracks the error
 * and shows an error view; the ActivityLazyFactory passed with selector 0 asks the view model to
 * reload when invoked. Feedback data loads the image, adds one centered text view per text entry,
 * sets the buttons, fires the optional track and reveals the content after a short delay. The
 * three checks are independent, so a single state can run more than one branch.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.presentation.ui

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.dalleza.android.carddrawer.model.CallbackDispatcher
import com.quanerex.android.accountrelationships.contacts.ui.activity.ClickDispatcher
import com.quanerex.android.acquisition.commons.error.ErrorPresenter2
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.activation.ui.customfeedbackscreen.presentation.viewmodel.CustomFeedbackScreenUiState
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.textview.AndesTextView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Locale
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class UiStateCollector(private val activity: CustomFeedbackScreenActivity) : FlowCollector<CustomFeedbackScreenUiState> {
    override suspend fun emit(value: CustomFeedbackScreenUiState) {
        // A false isLoading hides nothing here; progress is only hidden by the error branch or the
        // delayed block at the end.
        if(value.isLoading) {
            activity.binding.groupViews.visibility = View.GONE
            activity.binding.progressCustomScreen.visibility = View.VISIBLE
        }

        // Only a non-null error reaches this branch. Its integer form goes into the exception
        // message, so 404 gives "Error code: 404".
        value.error?.toInt()?.let {
            errorCode ->
            activity.binding.progressCustomScreen.visibility = View.GONE
            activity.binding.groupViews.visibility = View.GONE
            ErrorTracker.trackError(activity, null)
            ErrorPresenter2.showError(
                activity.binding.root,
                Exception("Error code: $errorCode"),
                "CustomFeedbackScreenActivity",
                ActivityLazyFactory(activity, 0)
            )
        }

        value.feedbackData?.let { data ->
            OdrAssetLoader.loadIcon(data.image, ErrorLogger(), activity.binding.ivCustomScreen)
            // Each text entry becomes its own view, appended to contentContainer in list order.
            for (textData in data.texts) {
                AndesTextView(
                    activity,
                    textData.andesColor,
                    textData.andesStyle
                ).apply {
                    text = textData.text
                    // The raw weight only decides whether to apply a weight; the value applied is
                    // andesWeight.
                    if (textData.weight != null) {
                        setFontWeight(textData.andesWeight)
                    }

                    // A single bold span is applied, running from the bold entry's startIndex to
                    // its endIndex within this text.
                    textData.bold?.let {
                        setBodyBolds(
                            com.quanerex.android.andesui.textview.bodybolds.b(
                                listOf(
                                    com.quanerex.android.andesui.textview.bodybolds.a(
                                        it.startIndex,
                                        it.endIndex
                                    )
                                )
                            )
                        )
                    }

                    // A single link span covers startIndex to endIndex, and its click handling
                    // goes to a CallbackDispatcher built from the activity and this link entry.
                    textData.link?.let {
                        setBodyLinks(
                            AndesBodyLinks(
                                listOf(
                                    com.quanerex.android.andesui.message.bodylinks.a(
                                        it.startIndex,
                                        it.endIndex
                                    )
                                ),
                                CallbackDispatcher(activity, it, 9)
                            )
                        )
                    }

                    this.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    // Full width with wrapped height, plus a 12 dp top margin, so the texts stack
                    // with spacing between them.
                    val params = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.topMargin = dpToPxByDensity(12)
                    layoutParams = params

                    activity.binding.contentContainer.addView(this)
                }
            }

            activity.binding.buttonGroup.setButtons(
                data.buttons.map { buttonData ->
                    // Exact enum name first, then its upper-case form, else the default hierarchy.
                    val hierarchyName = buttonData.hierarchy ?: ""
                    // For example, "loud" fails the exact match and then matches LOUD in upper
                    // case, while a null hierarchy becomes "" and fails both lookups, falling back
                    // to LOUD_HIERARCHY.
                    val hierarchy = try {
                        enumValueOf<AndesButtonHierarchy>(hierarchyName)
                    } catch (e: IllegalArgumentException) {
                        try {
                            enumValueOf<AndesButtonHierarchy>(hierarchyName.uppercase(Locale.ROOT))
                        } catch (ignored: IllegalArgumentException) {
                            CustomFeedbackScreenActivity.LOUD_HIERARCHY
                        }
                    }
                    AndesButton(
                        activity,
                        AndesButtonSize.LARGE,
                        hierarchy,
                        null,
                        buttonData.text
                    ).apply {
                        // Each button gets its own dispatcher built from the activity and that
                        // button's data.
                        setOnClickListener(ClickDispatcher(activity, buttonData, 6))
                    }
                })

            // Skipped when the data carries no track.
            data.track?.trackEvent(activity)
            // This is the only place that shows groupViews and hides progress after loading. It
            // runs 200 ms later in lifecycleScope, so it is cancelled if the activity is destroyed
            // first.
            activity.lifecycleScope.launch {
                delay(200)
                activity.binding.progressCustomScreen.visibility = View.GONE
                activity.binding.groupViews.visibility = View.VISIBLE
            }
        }
    }
}
