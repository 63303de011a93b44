/*
 * Renders the nickname screen from a Compose State<UserNicknameState>. It shows a skeleton until
 * data or an error arrives, then a Scaffold with a header back button, the nickname content and an
 * optional modal. Every user action leaves through the callbacks passed in. The only state the
 * screen keeps itself is the scroll state it creates.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderBackgroundType
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.moneyout.features.nickname.presentation.composables.NicknameSkeletonLoading
import com.mercadopago.android.moneyout.features.nickname.presentation.composables.UserNicknameContent
import com.mercadopago.android.moneyout.features.nickname.presentation.composables.UserNicknameModal

@Composable
fun UserNicknameScreen(
    state: State<UserNicknameState>,
    saveNickname: (String) -> Unit,
    onCheckFields: (String, String) -> Unit,
    handledOnBack: () -> Unit,
    setCurrentNickname: (String) -> Unit
) {
    // Remembered across recompositions and handed to the header, which is the only place it is
    // used here.
    val scrollState = rememberScrollState()

    // System back goes through the same handledOnBack as the header button and the modal's
    // dismiss, so all three exits share one path.
    BackHandler {
        handledOnBack()
    }

    // Nothing loaded yet and no error to show: keep the skeleton visible
    if (state.value.data == null && !state.value.isError) {
        NicknameSkeletonLoading()
    } else {
        // Reached when data is loaded or isError is true. If isError is true and data is null, the
        // Scaffold shows only the header and any modal. The header's back button is disabled while
        // isButtonLoading is true.
        Scaffold(
            topBar = {
                AndesHeader(
                    scrollState = scrollState,
                    navigationLevel = HeaderNavigationLevel.LEVEL_1,
                    backgroundType = HeaderBackgroundType.TYPE_DEFAULT,
                    onBackClick = {
                        AndesIconButton(
                            onClick = handledOnBack,
                            accessibilityLabel = state.value.data?.buttonBackDescription ?: "",
                            hierarchy = AndesButtonHierarchy2.quiet(),
                            size = AndesIconButtonSize.medium(),
                            isEnabled = !state.value.isButtonLoading,
                            overrideIcon = backNavIconLambda
                        )
                    }
                )
            },
            containerColor = AndesTheme.colors.backgroundColor.onFillColor
        ) { padding ->
            state.value.data?.let {
                // The onCheckFields wrapper adds state.value.query as the second argument. It
                // reads query when the callback runs, not when it is composed, and turns null into
                // an empty string.
                UserNicknameContent(
                    modifier = Modifier.padding(padding),
                    errorMessage = state.value.errorMessage,
                    data = it,
                    isEnabledButton = state.value.isEnabledButton,
                    isButtonLoading = state.value.isButtonLoading,
                    onCheckFields = { current -> onCheckFields(current, state.value.query.orEmpty()) },
                    saveNickname = saveNickname,
                    setCurrentNickname = setCurrentNickname
                )
            }

            // Shown whenever dataModal is non-null, drawn alongside the content. Its confirm
            // action saves currentNickname, using an empty string if that is null, and its dismiss
            // leaves the screen through handledOnBack.
            state.value.dataModal?.let {
                UserNicknameModal(
                    title = it.title,
                    primaryButtontext = it.primaryTextButton,
                    secondaryButtonText = it.secondaryTextButton,
                    closeScreen = { saveNickname(state.value.currentNickname.orEmpty()) },
                    dismiss = handledOnBack
                )
            }
        }
    }
}
