/*
 * Builds a row of action buttons from a list of MainAction. Each visible action gets a button
 * container whose image loads from pictureUrl, with a circular drawable as the fallback. The
 * button is labelled with the action's label, and its click is handed to
 * MainActionButtonContainer.onMainActionButtonClicked.
 */
package com.mercadopago.android.multiplayer.tracing.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.multiplayer.commons.extensions.loadImageWithError
import com.mercadopago.android.multiplayer.tracing.R
import com.mercadopago.android.multiplayer.tracing.model.MainAction

class MainActionsContainer@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each call inflates the container layout into this view again and removes nothing, so
     * repeated calls add to the existing children. The first action whose isVisible is not true
     * ends the whole method, because return@setActions leaves setActions instead of skipping that
     * item. Later actions are then never added.
     */
    fun setActions(actions: List<MainAction>) {
        inflate(context, R.layout.tracing_main_action_container, this)
        actions.forEach {
            if (it.isVisible == true) {
                val mainActionsContainerLayoutInflater =
                    context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater
                // inflate with a root attaches the layout and returns that root, so findViewById
                // searches this whole widget. By this point the widget holds more than one
                // mainActionsContainer.
                val mainActionsContainer =
                    mainActionsContainerLayoutInflater.inflate(
                        R.layout.tracing_main_action_container,
                        this
                    )
                        .findViewById<LinearLayout>(
                            R.id.mainActionsContainer
                        )
                val mainActionButtonContainer =
                    MainActionButtonContainer(context)
                val mainActionButtonLayoutInflater =
                    context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater
                // Here too inflate returns its root, so mainActionButton is the
                // MainActionButtonContainer itself, and that container is what gets added below.
                val mainActionButton =
                    mainActionButtonLayoutInflater.inflate(
                        R.layout.tracing_main_action_button,
                        mainActionButtonContainer
                    )
                val mainActionButtonBackground =
                    mainActionButton.findViewById<ImageButton>(R.id.mainActionButton)
                val mainActionText =
                    mainActionButton.findViewById<AndesTextView>(R.id.mainActionButtonText)

                mainActionButtonBackground.loadImageWithError(
                    onError = {
                        mainActionButtonBackground.setImageResource(R.drawable.tracing_circular_button)
                    },
                    image = it.pictureUrl
                )

                mainActionButtonBackground.setOnClickListener { _ ->
                    mainActionButtonContainer.onMainActionButtonClicked(
                        action = it,
                        context = context
                    )
                }
                mainActionButtonBackground.contentDescription = it.label

                mainActionText.text = it.label
                mainActionsContainer.addView(mainActionButton)
            } else return@setActions
        }
    }
}
