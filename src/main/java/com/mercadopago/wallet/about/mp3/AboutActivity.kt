/*
 * Hosts the about screen on top of FujiActivity, using an AboutViewModel for its state and Unit as
 * its effect type. The activity hands the view model to the base class through getViewModel. When
 * behaviours are created, it attaches the about tracking configuration and enables operator
 * support on the collaborator component. View styles the window edge to edge, then draws a column
 * holding a header with a back button and the AboutScreen content. The header and AboutScreen
 * share one scroll state.
 */
package com.mercadopago.wallet.about.mp3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.mercadopago.wallet.StringIds
import com.mercadopago.wallet.about.mp3.presentation.AboutViewModel
import com.mercadopago.wallet.about.mp3.presentation.state.AboutState
import com.mercadopago.wallet.about.mp3.tracking.AboutViewTrackConfiguration
import com.mercadopago.wallet.about.mp3.ui.AboutScreen

class AboutActivity : FujiActivity<AboutState, Unit>() {

    override val team = "mercadopago"
    override val screen = "about"

    /**
     * The view model is built lazily, on first access. ViewModelProvider scoped to this activity
     * returns the same instance across configuration changes.
     */
    private val aboutViewModel: AboutViewModel by lazy {
        ViewModelProvider(this)[AboutViewModel::class.java]
    }

    override fun getViewModel(): FujiViewModel<AboutState, Unit> =
        aboutViewModel

    /**
     * Reuses the MelidataBehaviour already in the collection, or adds a new one if none is
     * present. In both cases the about tracking configuration is then set on it.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        (behaviourCollection.getBehaviour(MelidataBehaviour::class.java) ?: MelidataBehaviour().also {
            behaviourCollection.addBehaviour(it)

        }).setMelidataConfiguration(AboutViewTrackConfiguration())
        // If getComponent returns null, the ?. operator skips the supportOperators call.
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    /**
     * Effects are Unit, so there is nothing to react to and this does nothing.
     */
    override fun onEffect(effect: Unit) = Unit

    @Composable
    override fun View(paddingValues: PaddingValues, state: AboutState) {
        // This runs on every composition of View, so the window settings are reapplied each time.
        AboutEdgeToEdge(window)
        GlobalTheme {
            Column(
                modifier = androidx.compose.ui.Modifier
                    .background(color = AndesTheme.colors.state.background)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top
            ) {
                // rememberScrollState keeps the scroll position across recompositions. The same
                // instance goes to both the header and AboutScreen.
                val scrollState = rememberScrollState()
                AndesHeader(
                    scrollState = scrollState,
                    navigationButton = {
                        AndesIconButton(
                            onClick = remember(onBackPressedDispatcher) { { onBackPressedDispatcher.onBackPressed() } },
                            iconName = "Back"
                        ) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    leftContent = { AndesText(getString(StringIds.wallet_app_about_header_title_mp3)) },
                    navigationLevel = HeaderNavigationLevel.LEVEL_2
                )
                // Receives the scroll state shared with AboutHeader above.
                AboutScreen(scrollState = scrollState, state)
            }
        }
    }
}
