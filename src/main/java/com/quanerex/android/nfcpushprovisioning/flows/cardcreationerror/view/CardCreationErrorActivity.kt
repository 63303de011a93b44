/*
 * Shows the card-creation error screen for the wallet named in the launch URI. onCreate observes
 * the view model's view state with feedbackObserver, reads the wallet parameter and asks the view
 * model to load the screen. The callback's handlers receive this activity, and buildFeedbackScreen
 * turns a DTO and its texts into the screen that createFeedbackScreen adds to a container.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.view.LazyProvider
import com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.dto.CardCreationErrorDTO
import com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.viewmodel.CardCreationErrorViewModel
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseActivity
import com.quanerex.android.nfcpushprovisioning.flows.databinding.CardCreationErrorBinding

internal class CardCreationErrorActivity : BaseActivity<CardCreationErrorBinding>() {

    /**
     * The view model is created through LazyProvider with no arguments; viewModels keeps it across
     * configuration changes.
     */
    private val viewModel: CardCreationErrorViewModel by viewModels {
        LazyProvider { CardCreationErrorViewModel() }
    }

    private val feedbackObserver = createResultCallback(
        CardCreationErrorAction(this),
        CardCreationErrorDtoHandler(this)
    )

    /**
     * Stays empty until onCreate reads the URI parameter; an empty value means no request is made.
     */
    private var wallet = ""

    override fun createBinding(): ViewBinding {
        return CardCreationErrorBinding.inflate(layoutInflater)
    }

    /**
     * With no image the header shows text only; createFeedbackScreen takes this path when the
     * header has no icon.
     */
    fun buildFeedbackScreen(
        model: CardCreationErrorDTO,
        text: AndesFeedbackScreenText,
        image: com.quanerex.android.andesui.feedback.screen.header.a.a? = null,
        actions: AndesFeedbackScreenActions?
    ): com.quanerex.android.andesui.feedback.screen.c {
        // Falls back to the orange color when the header gives no screen type
        val color = AndesFeedbackScreenColor.Companion.a(model.header?.typeScreen ?: "orange")
        val type = AndesFeedbackScreenType.c(color)
        val header = AndesFeedbackScreenHeader(text, image)
        return com.quanerex.android.andesui.feedback.screen.c(this, type, header, null, actions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is attached before getView starts the request, so the loaded view state
        // goes to feedbackObserver.
        viewModel.viewStateCardCreationErrorDTO.observe(this, feedbackObserver)

        wallet = getUriParameter("wallet")

        if(wallet.isNotEmpty()) {
            viewModel.getView(wallet)
        } else {
            // A missing or empty wallet parameter shows an error with an empty callback instead of
            // loading.
            showError(IllegalStateException("Could not get wallet parameter")) {}
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
