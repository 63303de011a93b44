/*
 * Creates and fills AndesMoneyAmount views for money amount bricks. build makes a bare view from
 * the flox's activity, or returns null without one. bind then observes the brick's live data with
 * that activity as lifecycle owner. On each event it applies the event's AndesMoneyAmountBrickData
 * through setupMoneyAmountComponent, which sets only the properties that are present. Enum-valued
 * settings go through AndesMoneyAmountPluginUtils.tryToGetPropertyValue before valueOf.
 */
package com.quanerex.android.flox.andes_components.andes_money_amount

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.centstype.AndesMoneyAmountCentsType
import com.quanerex.android.andesui.moneyamount.color.AndesMoneyAmountColor
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AndesMoneyAmountViewBuilder: BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The cast assumes a view such as build returns; any other view type throws
        // ClassCastException.
        val andesMoneyAmountComponent = view as AndesMoneyAmount
        val activity = flox.safeActivity
        // Without an activity no observer is added. An event with no data, or with data of another
        // type, is replaced by an empty AndesMoneyAmountBrickData, for which setup changes
        // nothing.
        activity?.let { activity ->
            brick.liveData?.observe(activity) { event ->
                setupMoneyAmountComponent(
                    andesMoneyAmountComponent,
                    event?.data as? AndesMoneyAmountBrickData ?: AndesMoneyAmountBrickData(),
                    activity
                )
            }
        }

    }

    /**
     * The brick is not used here; the view gets its content only later through bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)

    override fun build(flox: Flox): View?  {
        val activity = flox.safeActivity
        return if (activity != null) {
            AndesMoneyAmount(activity, null)
        } else null
    }

    /**
     * A null field leaves the view's current setting untouched, so each event changes only what it
     * carries.
     */
    private fun setupMoneyAmountComponent(
        moneyAmountComponent: AndesMoneyAmount,
        andesMoneyAmountBrickData: AndesMoneyAmountBrickData,
        activity: AppCompatActivity
        ) {
        moneyAmountComponent.apply{

            andesMoneyAmountBrickData.value?.let {

                // integer and decimal are joined by DECIMALS_DIVIDER, so integer 12 and decimal 50
                // give "12", the divider, then "50". With only a decimal, the string starts with
                // the divider.
                var moneyAmountValue = ""
                if(it.integer != null) {
                    moneyAmountValue += it.integer
                }
                if(it.decimal != null) {
                    moneyAmountValue += AndesMoneyAmountPluginConstants.DECIMALS_DIVIDER + it.decimal
                }

                // When both parts are null, the string stays empty and the view's value is left as
                // it was.
                if(moneyAmountValue.isNotEmpty()) value = moneyAmountValue
            }

            andesMoneyAmountBrickData.currency?.let { setCurrency(it) }

            andesMoneyAmountBrickData.country?.let {
                // The converted string must match an AndesCountry constant name exactly, or
                // valueOf throws IllegalArgumentException; the same holds for type, size,
                // centsType and color below.
                val country = AndesMoneyAmountPluginUtils.tryToGetPropertyValue(it)
                setCountry(AndesCountry.valueOf(country))
            }

            andesMoneyAmountBrickData.type?.let {
                val type = AndesMoneyAmountPluginUtils.tryToGetPropertyValue(it)
                setType(AndesMoneyAmountType.valueOf(type))
            }

            andesMoneyAmountBrickData.size?.let {
                val size = AndesMoneyAmountPluginUtils.tryToGetPropertyValue(it)
                setSize(AndesMoneyAmountSize.valueOf(size))
            }

            andesMoneyAmountBrickData.centsType?.let {
                val centsType = AndesMoneyAmountPluginUtils.tryToGetPropertyValue(it)
                setCentsType(AndesMoneyAmountCentsType.valueOf(centsType))
            }

            andesMoneyAmountBrickData.breakingSpace?.let {
                setBreakingSpace(it)
            }

            andesMoneyAmountBrickData.showIsoCurrency?.let {
                setShowIsoCurrency(it)
            }

            andesMoneyAmountBrickData.showZerosDecimal?.let {
                setShowZerosDecimal(it)
            }

            andesMoneyAmountBrickData.showIcon?.let {
                setShowIcon(it)
            }

            andesMoneyAmountBrickData.showCurrencySymbol?.let {
                setShowCurrencySymbol(it)
            }

            andesMoneyAmountBrickData.isSemibold?.let {
                setSemibold(it)
            }

            andesMoneyAmountBrickData.suffix?.let{
                // Inside apply, suffix is the view's own property. getText() must return non-null
                // here, because !! otherwise throws NullPointerException.
                suffix = it.getText()!!
                setSuffix(suffix)
            }

            andesMoneyAmountBrickData.color?.let{
                val color = AndesMoneyAmountPluginUtils.tryToGetPropertyValue(it)
                setColor(AndesMoneyAmountColor.valueOf(color))
            }
        }
    }
}
