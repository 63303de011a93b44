/*
 * Runs one of two steps after card association for CardFormWebActivity. Which step runs depends
 * only on which secondary constructor built the handler. ASSOCIATION returns the card id as an OK
 * result and tells the model the association finished. SUCCESS shows the success state and posts a
 * WebActivityFinisher on the container with a 1000 ms delay.
 */
package com.quanerex.android.cardform.presentation.ui

import android.app.Activity
import android.content.Intent
import com.quanerex.android.cardform.presentation.viewmodel.webview.CardFormWebViewModel

class WebAssociationHandler private constructor(
    private val type: Type,
    private val activity: CardFormWebActivity,
    private val model: CardFormWebViewModel
) : Function1<Any?, Unit> {

    private enum class Type {
        ASSOCIATION, SUCCESS
    }

    /**
     * The order of the arguments alone picks the type: (activity, model) means ASSOCIATION and
     * (model, activity) means SUCCESS.
     */
    constructor(activity: CardFormWebActivity, model: CardFormWebViewModel) : this(
        Type.ASSOCIATION,
        activity,
        model
    ) {
    }

    constructor(model: CardFormWebViewModel, activity: CardFormWebActivity) : this(
        Type.SUCCESS,
        activity,
        model
    ) {
    }


    override fun invoke(value: Any?) {
        when (type) {
            Type.ASSOCIATION -> {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(
                    "associated_card_id", value as String
                ))
                model.finishProcessAssociationCard()
            }
            Type.SUCCESS -> {
                // The value must be Unit; anything else throws ClassCastException.
                value as Unit
                model.showSuccessState()
                activity.binding.container.postDelayed(WebActivityFinisher(activity), 1000L)
            }
        }
    }

}
