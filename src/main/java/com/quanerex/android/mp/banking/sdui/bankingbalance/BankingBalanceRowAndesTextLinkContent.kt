package com.quanerex.android.mp.banking.sdui.bankingbalance

import androidx.compose.foundation.layout.l0
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.fintechui.text.FintechText
import com.quanerex.android.fuji.fintechui.text.FintechTextDefaults
import com.quanerex.android.mp.banking.sdui.bankingbalance.domain.BankingBalanceState2

// Content of the row's text link: the link label drawn in the theme's link color.
fun BankingBalanceRowAndesTextLinkContent(state: BankingBalanceState2): @Composable l0.() -> Unit = {
    val str = state.textLink.text
    val andesTextStyle = AndesTextStyle(color = AndesTheme.colors.link.color)
    FintechText(
        text = str,
        style = andesTextStyle,
        configuration = FintechTextDefaults.configuration(),
    )
}
