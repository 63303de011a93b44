package com.quanerex.android.instore_ui_components.core.pickup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.pickup.mainDescriptionLabelsText.MainDescriptionTextView
import com.quanerex.android.instore_ui_components.core.pickup.mainDescriptionLabelsText.model.MainDescriptionLabelsModel
import com.quanerex.android.instore_ui_components.core.pickup.model.PickupDescriptionItem
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils

/**
 * PickUpView is a custom Android view that displays a main description section in a layout.
 *
 * It extends LinearLayout and allows for rendering of a list of main description items,
 * which can include both text and images.
 *
 */
class PickUpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val presenter = PickUpViewCompanion()

    val mainDescriptionContainer = findViewById<LinearLayout>(R.id.row_main_description_container)

    @Suppress("LongMethod")
    /**
     * Renders the main description section in the layout.
     *
     * This method creates and adds a view for each main description item.
     *
     * @param title Value forwarded to the model of every text item.
     * @param mainDescription A list of items representing the main description content.
     */
    fun renderMainDescription(
        title: String?,
        mainDescription: List<PickupDescriptionItem>
    ) {
        // Clear any existing item views
        if (childCount > 0) {
            // Removing every child first means a second render replaces the previous rows instead
            // of appending to them.
            removeAllViews()
        }

        visibility = View.VISIBLE

        // Configure layout weights
        val compressibleItemsWeight = mainDescription.count { it.compressible == true }

        // Each compressible text item later gets weight 1, so the sum equals their count. For
        // example, two compressible items out of three give a weightSum of 2f. With none, the
        // value from any earlier render is left unchanged.
        if (compressibleItemsWeight > 0) {
            val layoutParams = mainDescriptionContainer
            layoutParams.weightSum = compressibleItemsWeight.toFloat()
        }

        // Both holders are reassigned per item. Items whose type is neither "image" nor "text" add
        // no view.
        var mainDescriptionIconBinder: PickUpImageView? = null
        var mainDescriptionTextBinder: MainDescriptionTextView? = null

        // Process each description item
        mainDescription.forEach { item ->
            when (item.type) {
                "image" -> {
                    val imageStyle = item.style?.size
                    val imageContent = item.content
                    val imageColor = item.color
                    // A null description becomes "", which setImage treats as "none" and leaves
                    // the icon's accessibility as inflated.
                    val imageAccessibility = item.accessibilityDescription ?: ""
                    val imageWidth = item.style?.width
                    val imageHeight = item.style?.height

                    mainDescriptionIconBinder = PickUpImageView(context)

                    mainDescriptionIconBinder?.setImage(
                        sizeStr = imageStyle,
                        content = imageContent,
                        color = imageColor,
                        accessibilityDescription = imageAccessibility,
                        widthDp = imageWidth,
                        heightDp = imageHeight
                    )

                    addView(mainDescriptionIconBinder)
                }
                "text" -> {
                    mainDescriptionTextBinder = MainDescriptionTextView(
                        context
                    )

                    // The same title goes into every text model, where it is used as the size name
                    // for setSize.
                    val labelsModel = MainDescriptionLabelsModel(
                        title = title,
                        content = item.content,
                        color = item.color,
                        compressible = item.compressible,
                        fontType = item.style?.fontType
                    )

                    mainDescriptionTextBinder?.let {
                        // The binder wraps the view it was created with, so this is the same
                        // MainDescriptionTextView as it.
                        val descriptionView = it.presenter.view
                        labelsModel.content?.let { description ->
                            val textView = descriptionView.text
                            AccessibilityLabelUtils.setupAccessibilityLabel(
                                descriptionView.context,
                                textView,
                                description
                            )
                            textView.text = description
                        }
                        // The text appearance is applied before size and color, so those later
                        // calls override whatever size or color the style carries.
                        labelsModel.fontType?.let { fontType ->
                            descriptionView.setTextAppearance(fontType)
                        }
                        labelsModel.title?.let { size ->
                            descriptionView.setSize(size)
                        }
                        descriptionView.setTextColor(labelsModel.color)
                        // Only true applies weight-1 params. False or null keeps the view's
                        // current params.
                        labelsModel.compressible?.let { compressible ->
                            descriptionView.setLayoutParams(compressible)
                        }
                        addView(it)
                    }
                }
            }
        }

        // Remove start margin from the first view if it's a text element
        if (mainDescription.isNotEmpty() && mainDescription.firstOrNull()?.type == "text") {
            // A first item of type "text" always adds a view, so child 0 is that text view.
            val titleLayoutParams =
                (getChildAt(0).layoutParams as LinearLayout.LayoutParams?)
            titleLayoutParams?.marginStart = 0
        }
    }
}
