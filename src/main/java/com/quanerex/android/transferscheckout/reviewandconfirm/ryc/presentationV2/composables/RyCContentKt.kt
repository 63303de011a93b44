package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.expandablesection.AndesExpandableSection
import com.quanerex.android.andes.components.expandablesection.c
import com.quanerex.android.andes.components.message.AndesMessage
import com.quanerex.android.andes.components.message.b
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmount
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.a
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.d
import com.quanerex.android.andes.components.thumbnail.e
import com.quanerex.android.andes.components.thumbnail.j
import com.quanerex.android.andes.components.thumbnail.k
import com.quanerex.android.transferscheckout.commons.utils.Generated
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse

@Composable
fun RyCContent(responseModel: ReviewAndConfirmResponse) {
    val isExpanded = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .testTag("ryc_content_container"),
        verticalArrangement = Arrangement.Top
    ) {
        // Screen Title
        AndesText(
            text = responseModel.screen.title.ifBlank { null }.orEmpty(),
            modifier = Modifier
                .padding(bottom = 24.dp)
                .testTag("ryc_content_title"),
            textStyle = a.typography.b.g.a,
            textColor = a.colors.k.a,
            maxLines = 2,
        )

        // Collector Icon
        AndesThumbnail(
            modifier = Modifier
                .testTag("ryc_content_collector_thumbnail"),
            isEnabled = true,
            colors = e.mute(),
            thumbnailContentType = j.c,
            shape = d.d,
            size = k.large(),
            hasBorder = true
        ) {
            AndesText(
                text = responseModel.collectorCard.collector.icon.value.ifBlank { null }.orEmpty(),
                textStyle = a.typography.b.d.b,
                textColor = a.colors.k.a
            )
        }

        Spacer(modifier = Modifier.height(9.dp))

        // Expandable Section
        AndesExpandableSection(
            modifier = Modifier
                .testTag("ryc_content_expandable_section"),
            size = c.large(),
            status = com.quanerex.android.andes.components.expandablesection.a.accent(),
            title = {
                AndesText(
                    text = responseModel.collectorCard.collector.title.ifBlank { null }.orEmpty(),
                    textStyle = a.typography.b.c.b,
                    textColor = a.colors.k.a
                )
            },
            isLoading = isExpanded.value,
            onStateChanged = {
                isExpanded.value = it
            }
        )

        Spacer(modifier = Modifier.height(3.dp))

        AndesText(
            text = responseModel.collectorCard.collector.subtitle ?: "",
            textStyle = a.typography.a.b.b,
            textColor = a.colors.k.a
        )
        AnimatedVisibility(
            visible = isExpanded.value,
            enter = expandVertically(animationSpec = tween(durationMillis = 300)),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 300))
        ) {
            AndesText(
                text = responseModel.collectorCard.collector.bank ?: "",
                textStyle = a.typography.a.b.b,
                textColor = a.colors.k.a
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Warning Message
        AndesMessage(
            modifier = Modifier
                .testTag("ryc_content_warning_message"),
            color = com.quanerex.android.andes.components.message.a.caution(),
            hierarchy = b.d,
                content = {
                AndesText(
                    text = responseModel.bodyCard.calendar?.informationMessage ?: "",
                    textStyle = a.typography.a.c.b,
                    textColor = a.colors.k.a
                )
            }
        )

        // Spacer for layout balance
        Spacer(modifier = Modifier.weight(1f))

        // Total Section
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .testTag("ryc_content_total_section"),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Left side - Total label
            AndesText(
                text = responseModel.bodyCard.amount?.title ?: "",
                textStyle = a.typography.a.d.c,
                textColor = a.colors.k.a
            )

            // Right side - Amount and description in vertical column
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.End
            ) {
                // Amount
                responseModel.bodyCard.amount?.text?.let {
                    AndesMoneyAmount(
                        amount = it,
                        modifier = Modifier
                            .testTag("ryc_content_money_amount"),
                        currencyInfo = com.quanerex.android.andes.components.commons.currency.a.x,
                        country = com.quanerex.android.andes.components.commons.country.a.p,
                        showDecimals = true
                    )
                }

                // Description below amount
                AndesText(
                    text = responseModel.bodyCard.paymentMethod?.detail?.getOrNull(0)?.title ?: "",
                    textStyle = a.typography.a.c.b,
                    textColor = a.colors.k.b
                )
            }
        }
    }
}

@Generated
@Composable
@Preview(
    showBackground = true
)
fun ShowRyCContentPreview() {
    RyCContent(
        ReviewAndConfirmResponse(
            screen = ReviewAndConfirmResponse.Screen(
                title = "Revisá los datos antes de programar tu transferencia",
                component = null,
                leftIcon = null,
            ),
            collectorCard = ReviewAndConfirmResponse.CollectorCard(
                collector = ReviewAndConfirmResponse.Header(
                    url ="",
                    title = "Juan Pérez",
                    bank ="Alias: juan.santander",
                    subtitle = "Banco Santander",
                    iconLabel = null,
                    icon = ReviewAndConfirmResponse.Icon(
                        value = "JP",
                        label = "",
                    ),
                    state = null,
                ),
            ),
            bodyCard = ReviewAndConfirmResponse.BodyCard(
                amount = ReviewAndConfirmResponse.Amount(
                    "",
                    "Total",
                    "3000.5",
                    null,
                    null,
                    ),
                paymentMethod = ReviewAndConfirmResponse.PaymentMethod(
                    title = "",
                    detail = listOf(
                        ReviewAndConfirmResponse.Detail(
                            title = "Dinero disponible",
                            description = null,
                            styles = null
                        )
                    ),
                    type = null
                ),
                calendar = ReviewAndConfirmResponse.Calendar(
                    id = null,
                    title = "",
                    icon = null,
                    description = null,
                    accessibility = null,
                    informationMessage = "Se enviará el 27/jun, 15:30 hs, cuando el banco destino no presente demoras.",
                    styles = null
                ),
                bottomComponent = null,
            ),
            navigation = null,
            inputFields = null,
            business = null,
        )
    )
}
