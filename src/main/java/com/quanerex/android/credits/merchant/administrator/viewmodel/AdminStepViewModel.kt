/*
 * Turns a step into state for an administrator screen: a card list, an action-bar title and
 * alerts, each exposed as read-only LiveData. On a(step), the keys from getComponentTypes are
 * passed with p() to u().a, and each entry's a() value goes to toCard, which picks an AdminCard
 * subtype. SplLoanCard and PaymentSummary carry nested component maps, which toSectionCards,
 * toRowAction and toIrrelevantAction map into child cards. The loaded flag is only stored: callers
 * set it through setLoaded and read it through isLoaded, and nothing else in the class touches it.
 */
package com.quanerex.android.credits.merchant.administrator.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.quanerex.android.credits.merchant.administrator.model.entities.components.AlertError
import com.quanerex.android.credits.merchant.administrator.model.entities.components.AlertInfo
import com.quanerex.android.credits.merchant.administrator.model.entities.components.AlertWarning
import com.quanerex.android.credits.merchant.administrator.model.entities.components.EmptyStateCard
import com.quanerex.android.credits.merchant.administrator.model.entities.components.ExpandableSection
import com.quanerex.android.credits.merchant.administrator.model.entities.components.Footer
import com.quanerex.android.credits.merchant.administrator.model.entities.components.LoanCard
import com.quanerex.android.credits.merchant.administrator.model.entities.components.PaymentSummary
import com.quanerex.android.credits.merchant.administrator.model.entities.components.PrimaryBanner
import com.quanerex.android.credits.merchant.administrator.model.entities.components.RowAction
import com.quanerex.android.credits.merchant.administrator.model.entities.components.SecondaryBanner
import com.quanerex.android.credits.merchant.administrator.model.entities.components.SectionTitle
import com.quanerex.android.credits.merchant.administrator.model.entities.components.SplLoanCard
import com.quanerex.android.credits.merchant.administrator.model.entities.components.StatusChart
import com.quanerex.android.credits.merchant.administrator.model.entities.components.SummaryCard
import com.quanerex.android.credits.merchant.administrator.utils.AdminComponentTypes
import com.quanerex.android.credits.merchant.administrator.views.model.AdminCard
import com.quanerex.android.credits.merchant.administrator.views.model.ActionBarState
import com.quanerex.android.credits.merchant.administrator.views.model.AlertCard
import com.quanerex.android.credits.merchant.administrator.views.model.IrrelevantActionCard
import com.quanerex.android.credits.merchant.administrator.views.model.SectionCard
import com.quanerex.android.credits.merchant.administrator.views.model.StepCards
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class AdminStepViewModel(extraData: Bundle, stepId: String) : AbstractClientFlowViewModel(extraData, stepId) {

    /**
     * The list built by buildCards; getCards hands it out as LiveData so observers cannot write
     * it.
     */
    private val cardsData = MutableLiveData<StepCards>()
    private val title = MutableLiveData<ActionBarState>()
    private val alerts = MutableLiveData<AlertCard>()
    /**
     * A plain field, not LiveData, so changing it does not notify observers.
     */
    private var loaded = false

    fun setLoaded(value: Boolean) {
        loaded = value
    }

    fun isLoaded(): Boolean = loaded

    fun getCards(): LiveData<StepCards> = cardsData

    fun getTitle(): LiveData<ActionBarState> = title

    fun getAlerts(): LiveData<AlertCard> = alerts

    /**
     * Cards go first, then the title from step.d().b(), then alerts checked as error, warning,
     * info. Each alert reaches alerts.b only when u().a returns a non-null component, so a step
     * with both an error and an info component calls alerts.b twice, with info last.
     */
    override fun a(step: Step) {
        cardsData.b(StepCards(buildCards()))
        title.b(ActionBarState.ScreenTitleItem(step.d().b()))

        u().a(AlertError::class.java, step.e())?.run {
            alerts.b(AlertCard.AlertErrorItem(icon, primaryText, secondaryText))
        }

        u().a(AlertWarning::class.java, step.e())?.run {
            alerts.b(AlertCard.AlertWarningItem(icon, primaryText, secondaryText))
        }

        u().a(AlertInfo::class.java, step.e())?.run {
            alerts.b(AlertCard.AlertInfoItem(icon, primaryText, secondaryText))
        }
    }

    /**
     * Empty on purpose: this screen takes nothing from the output value.
     */
    override fun a(outputValue: String) {
    }

    private fun buildCards(): List<AdminCard> {
        // Card order follows the order u().a yields entries. One component with no branch in
        // toCard makes the whole build throw, so no partial list is produced.
        return u().a(getComponentTypes(), p()).toList().map { toCard(it.a()) }.toList()
    }

    /**
     * Matches on runtime type. Any type without a branch, such as AlertError or StatusChart,
     * reaches else and throws IllegalArgumentException, so a new key in AdminComponentTypes that
     * yields a new class needs a branch here.
     */
    private fun toCard(card: Any) = when (card) {
        is PrimaryBanner -> AdminCard.PrimaryBannerItem(card.getText(), card.getAction(), card.getArrowIcon())
        is SecondaryBanner -> AdminCard.SecondaryBannerItem(card.getIcon(), card.getText(), card.getAction(), card.getArrowIcon())
        is SectionTitle -> AdminCard.SectionTitleItem(card.getTitle())
        is RowAction -> AdminCard.RowActionItem(card.getText(), card.getIcon(), card.getArrowIcon(), card.getAction())
        is SummaryCard -> AdminCard.SummaryItem(card.getTitle(), card.getAmount(), card.getDetail(), card.getFooterText(), card.getAction())
        is Footer -> AdminCard.FooterItem(card.getText())
        is LoanCard -> AdminCard.LoanItem(card.getFooterText(), card.getPrimaryAction(), card.getSecondaryAction(), card.getHeader(), card.getTotalAmount(), card.getCardDetail())
        is SplLoanCard -> AdminCard.SplLoanItem(card.getHeader(), card.getTotalAmount(), card.getFooterText(), toSectionCards(card.getComponents()))
        is PaymentSummary -> AdminCard.PaymentSummaryItem(card.getTitle(), card.getRows(), toRowAction(card.getComponents()))
        is EmptyStateCard -> AdminCard.EmptyStateItem(card.getIcon(), card.getPrimaryText(), card.getSecondaryText())
        else -> throw IllegalArgumentException("Not an AdminCard component")
    }

    /**
     * Builds at most two section cards, status chart first and expandable section second. Each is
     * skipped when u().a returns null, and when neither is found the list is empty.
     */
    private fun toSectionCards(components: HashMap<String, Component>): List<SectionCard> {
        val list = mutableListOf<SectionCard>()
        u().a(StatusChart::class.java, components)?.run {
            list.add(SectionCard.StatusChartItem(getLabel(), getStatus()))
        }
        u().a(ExpandableSection::class.java, components)?.run {
            list.add(SectionCard.ExpandableSectionItem(getExpand(), getRows(), toIrrelevantAction(getComponents())))
        }
        return list
    }

    // Rows inside a payment summary are shown without an icon
    private fun toRowAction(components: HashMap<String, Component>?): AdminCard.RowActionItem? {
        // A null map returns null without calling u().a; a map with no RowAction also gives null.
        return components?.let {
            u().a(RowAction::class.java, components)?.run {
                AdminCard.RowActionItem(getText(), null, getArrowIcon(), getAction())
            }
        }
    }

    private fun toIrrelevantAction(components: HashMap<String, Component>): IrrelevantActionCard? {
        // Null when no IrrelevantAction is present; otherwise its a() and b() values go into the
        // card in that order.
        return u().a(IrrelevantAction::class.java, components)?.run {
            IrrelevantActionCard(a(), b())
        }
    }

    // Component keys to render: the lowercase names of AdminComponentTypes
    private fun getComponentTypes() : ArrayList<String> {
        val components = arrayListOf<String>()
        // Each enum constant's name is lowercased, so a constant named LOAN_CARD would become the
        // key "loan_card".
        AdminComponentTypes.values().forEach { components.add(it.name.toLowerCase()) }
        return components
    }

    /**
     * Only the last path segment, o().c(), varies; the base address matches the one in
     * InitFlowViewModel.b().
     */
    override fun f(): String {
        val resourceId = o().c()
        return "https://api.merchant-credits.example/credits/mobile/merchant/admin/$resourceId"
    }

    override fun h(): String {
        return "credits"
    }

    /**
     * Covers every class toCard maps, plus the nested StatusChart, ExpandableSection and
     * IrrelevantAction and the three alert classes that a(step) reads directly.
     */
    override fun g(): List<Class<*>> {
        return listOf(AlertError::class.java, AlertInfo::class.java, AlertWarning::class.java, SectionTitle::class.java, PrimaryBanner::class.java,
                Footer::class.java, LoanCard::class.java, RowAction::class.java, SecondaryBanner::class.java, SummaryCard::class.java,
                PaymentSummary::class.java, SplLoanCard::class.java, StatusChart::class.java, ExpandableSection::class.java, IrrelevantAction::class.java,
                EmptyStateCard::class.java)
    }
}
