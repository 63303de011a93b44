package com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.basics.bar.BarBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicModel
import java.io.Serializable

/**
 * Model for a bar of the bars chart container.
 *
 * @property id is a string that works as id of the bar.
 * @property bar bar basic model.
 * @property title of the bar.
 * @property navigationLabel of the bar.
 * @property amountPesos of the bar.
 * @property amountDollar of the bar.
 */
@Model
data class StatementBarModel(
    val id: String,
    val bar: BarBasicModel,
    val title: String,
    val navigationLabel: String,
    val amountPesos: MoneyAmountBasicModel,
    val amountDollar: MoneyAmountBasicModel? = null,
    val pillText: String? = null,
    val pillColor: String? = null,
) : Serializable
