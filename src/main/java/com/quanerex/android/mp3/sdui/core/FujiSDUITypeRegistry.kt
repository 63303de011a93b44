/*
 * Maps each action and component class to two things: a snake_case type string and the Java Class
 * of its params. The mappings sit in two private read-only maps built on first use of the
 * singleton object, and both maps are keyed by the same classes. Callers pass a KClass to getType
 * for the string or to getParamsType for the params class, and either lookup returns null for a
 * class that is not listed. Neither lookup depends on the other, so there is no call order. A new
 * action or component has to be added to both maps; otherwise one lookup finds it and the other
 * returns null.
 */
package com.quanerex.android.mp3.sdui.core

import com.quanerex.android.mp3.sdui.actions.execute.ExecuteAction
import com.quanerex.android.mp3.sdui.actions.execute.ExecuteParams
import com.quanerex.android.mp3.sdui.components.accordion.AccordionComponent
import com.quanerex.android.mp3.sdui.components.accordion.AccordionParams
import com.quanerex.android.mp3.sdui.components.activity.ActivityComponent
import com.quanerex.android.mp3.sdui.components.activity.ActivityParams
import com.quanerex.android.mp3.sdui.components.amount.crypto.CryptoAmountComponent
import com.quanerex.android.mp3.sdui.components.amount.crypto.CryptoAmountParams
import com.quanerex.android.mp3.sdui.components.amount.discount.DiscountAmountComponent
import com.quanerex.android.mp3.sdui.components.amount.discount.DiscountAmountParams
import com.quanerex.android.mp3.sdui.components.amount.money.MoneyAmountComponent
import com.quanerex.android.mp3.sdui.components.amount.money.MoneyAmountParams
import com.quanerex.android.mp3.sdui.components.badge.dot.BadgeDotComponent
import com.quanerex.android.mp3.sdui.components.badge.dot.BadgeDotParams
import com.quanerex.android.mp3.sdui.components.badge.icon.BadgeIconComponent
import com.quanerex.android.mp3.sdui.components.badge.icon.BadgeIconParams
import com.quanerex.android.mp3.sdui.components.badge.label.BadgeLabelComponent
import com.quanerex.android.mp3.sdui.components.badge.label.BadgeLabelParams
import com.quanerex.android.mp3.sdui.components.badge.pill.BadgePillComponent
import com.quanerex.android.mp3.sdui.components.badge.pill.BadgePillParams
import com.quanerex.android.mp3.sdui.components.banner.BannerMediumComponent
import com.quanerex.android.mp3.sdui.components.banner.BannerMediumParams
import com.quanerex.android.mp3.sdui.components.banner.BannerSmallComponent
import com.quanerex.android.mp3.sdui.components.banner.BannerSmallParams
import com.quanerex.android.mp3.sdui.components.button.action.ButtonActionComponent
import com.quanerex.android.mp3.sdui.components.button.action.ButtonActionParams
import com.quanerex.android.mp3.sdui.components.button.dropdown.ButtonDropdownComponent
import com.quanerex.android.mp3.sdui.components.button.dropdown.ButtonDropdownParams
import com.quanerex.android.mp3.sdui.components.button.group.ButtonGroupComponent
import com.quanerex.android.mp3.sdui.components.button.group.ButtonGroupParams
import com.quanerex.android.mp3.sdui.components.button.simple.ButtonSimpleComponent
import com.quanerex.android.mp3.sdui.components.button.simple.ButtonSimpleParams
import com.quanerex.android.mp3.sdui.components.card.CardComponent
import com.quanerex.android.mp3.sdui.components.card.CardParams
import com.quanerex.android.mp3.sdui.components.container.ContainerComponent
import com.quanerex.android.mp3.sdui.components.container.ContainerParams
import com.quanerex.android.mp3.sdui.components.contentrow.ContentRowComponent
import com.quanerex.android.mp3.sdui.components.contentrow.ContentRowParams
import com.quanerex.android.mp3.sdui.components.divider.DividerComponent
import com.quanerex.android.mp3.sdui.components.divider.DividerParams
import com.quanerex.android.mp3.sdui.components.emptystate.EmptyStateComponent
import com.quanerex.android.mp3.sdui.components.emptystate.EmptyStateParams
import com.quanerex.android.mp3.sdui.components.helper.HelperComponent
import com.quanerex.android.mp3.sdui.components.helper.HelperParams
import com.quanerex.android.mp3.sdui.components.image.ImageComponent
import com.quanerex.android.mp3.sdui.components.image.ImageParams
import com.quanerex.android.mp3.sdui.components.listrow.contact.ListRowContactComponent
import com.quanerex.android.mp3.sdui.components.listrow.contact.ListRowContactParams
import com.quanerex.android.mp3.sdui.components.listrow.simple.ListRowSimpleComponent
import com.quanerex.android.mp3.sdui.components.listrow.simple.ListRowSimpleParams
import com.quanerex.android.mp3.sdui.components.mainactions.MainActionsComponent
import com.quanerex.android.mp3.sdui.components.mainactions.MainActionsParams
import com.quanerex.android.mp3.sdui.components.maxwell.MaxwellCardComponent
import com.quanerex.android.mp3.sdui.components.maxwell.MaxwellCardParams
import com.quanerex.android.mp3.sdui.components.maxwell.MaxwellTextCarouselComponent
import com.quanerex.android.mp3.sdui.components.maxwell.MaxwellTextCarouselParams
import com.quanerex.android.mp3.sdui.components.message.MessageComponent
import com.quanerex.android.mp3.sdui.components.message.MessageParams
import com.quanerex.android.mp3.sdui.components.pending.PendingComponent
import com.quanerex.android.mp3.sdui.components.pending.PendingParams
import com.quanerex.android.mp3.sdui.components.progressindicator.circular.ProgressIndicatorCircularComponent
import com.quanerex.android.mp3.sdui.components.progressindicator.circular.ProgressIndicatorCircularParams
import com.quanerex.android.mp3.sdui.components.progressindicator.linear.ProgressIndicatorLinearComponent
import com.quanerex.android.mp3.sdui.components.progressindicator.linear.ProgressIndicatorLinearParams
import com.quanerex.android.mp3.sdui.components.searchbox.SearchBoxComponent
import com.quanerex.android.mp3.sdui.components.searchbox.SearchBoxParams
import com.quanerex.android.mp3.sdui.components.spacer.SpacerComponent
import com.quanerex.android.mp3.sdui.components.spacer.SpacerParams
import com.quanerex.android.mp3.sdui.components.suggestion.SuggestionComponent
import com.quanerex.android.mp3.sdui.components.suggestion.SuggestionParams
import com.quanerex.android.mp3.sdui.components.text.TextComponent
import com.quanerex.android.mp3.sdui.components.text.TextParams
import com.quanerex.android.mp3.sdui.components.textfield.TextFieldComponent
import com.quanerex.android.mp3.sdui.components.textfield.TextFieldParams
import com.quanerex.android.mp3.sdui.components.textlink.TextLinkComponent
import com.quanerex.android.mp3.sdui.components.textlink.TextLinkParams
import com.quanerex.android.mp3.sdui.components.thumbnail.badge.ThumbnailBadgeComponent
import com.quanerex.android.mp3.sdui.components.thumbnail.badge.ThumbnailBadgeParams
import com.quanerex.android.mp3.sdui.components.thumbnail.meliplus.ThumbnailMeliPlusComponent
import com.quanerex.android.mp3.sdui.components.thumbnail.meliplus.ThumbnailMeliPlusParams
import com.quanerex.android.mp3.sdui.components.thumbnail.simple.ThumbnailSimpleComponent
import com.quanerex.android.mp3.sdui.components.thumbnail.simple.ThumbnailSimpleParams
import com.quanerex.android.mp3.sdui.components.thumbnail.stacked.ThumbnailStackedComponent
import com.quanerex.android.mp3.sdui.components.thumbnail.stacked.ThumbnailStackedParams
import com.quanerex.android.mp3.sdui.components.title.TitleComponent
import com.quanerex.android.mp3.sdui.components.title.TitleParams
import com.quanerex.android.mp3.sdui.components.viewstate.ViewStateComponent
import com.quanerex.android.mp3.sdui.components.viewstate.ViewStateParams
import kotlin.reflect.KClass

/**
 * Central registry mapping SDUI action and component classes to their type identifiers
 * and to their params classes.
 */
internal object FujiSDUITypeRegistry {

    /**
     * Keys are matched by exact KClass equality, so a subclass or interface of a listed class is
     * not found and getType returns null for it. With mapOf, a class listed twice keeps only its
     * later entry, so each class should appear once. No reverse lookup from string to class exists
     * here, so nothing in this object checks that the strings are unique. For example,
     * getType(TextFieldComponent::class) returns "text_field", and any class missing from this
     * list returns null.
     */
    private val typeMap: Map<KClass<*>, String> = mapOf(
        // Actions
        ExecuteAction::class to "execute",
        
        // Components
        AccordionComponent::class to "accordion",
        ActivityComponent::class to "activity",
        CryptoAmountComponent::class to "crypto_amount",
        DiscountAmountComponent::class to "discount_amount",
        MoneyAmountComponent::class to "money_amount",
        BadgeDotComponent::class to "badge_dot",
        BadgeIconComponent::class to "badge_icon",
        BadgeLabelComponent::class to "badge_label",
        BadgePillComponent::class to "badge_pill",
        BannerMediumComponent::class to "banner_medium",
        BannerSmallComponent::class to "banner_small",
        ButtonActionComponent::class to "button_action",
        ButtonDropdownComponent::class to "button_dropdown",
        ButtonGroupComponent::class to "button_group",
        ButtonSimpleComponent::class to "button_simple",
        CardComponent::class to "card",
        ContainerComponent::class to "container",
        ContentRowComponent::class to "content_row",
        DividerComponent::class to "divider",
        EmptyStateComponent::class to "empty_state",
        HelperComponent::class to "helper",
        ImageComponent::class to "image",
        ListRowContactComponent::class to "list_row_contact",
        ListRowSimpleComponent::class to "list_row_simple",
        MainActionsComponent::class to "main_actions",
        MaxwellCardComponent::class to "maxwell_card",
        MaxwellTextCarouselComponent::class to "maxwell_text_carousel",
        MessageComponent::class to "message",
        PendingComponent::class to "pending",
        ProgressIndicatorCircularComponent::class to "progress_indicator_circular",
        ProgressIndicatorLinearComponent::class to "progress_indicator_linear",
        SearchBoxComponent::class to "search_box",
        SpacerComponent::class to "spacer",
        SuggestionComponent::class to "suggestion",
        TextComponent::class to "text",
        TextFieldComponent::class to "text_field",
        TextLinkComponent::class to "text_link",
        ThumbnailBadgeComponent::class to "thumbnail_badge",
        ThumbnailMeliPlusComponent::class to "thumbnail_meli_plus",
        ThumbnailSimpleComponent::class to "thumbnail_simple",
        ThumbnailStackedComponent::class to "thumbnail_stacked",
        TitleComponent::class to "title",
        ViewStateComponent::class to "view_state",
    )

    /**
     * Mapping of action and component classes to their params classes
     */
    private val paramsTypeMap: Map<KClass<*>, Class<*>> = mapOf(
        // Actions
        ExecuteAction::class to ExecuteParams::class.java,
        
        // Components
        AccordionComponent::class to AccordionParams::class.java,
        ActivityComponent::class to ActivityParams::class.java,
        CryptoAmountComponent::class to CryptoAmountParams::class.java,
        DiscountAmountComponent::class to DiscountAmountParams::class.java,
        MoneyAmountComponent::class to MoneyAmountParams::class.java,
        BadgeDotComponent::class to BadgeDotParams::class.java,
        BadgeIconComponent::class to BadgeIconParams::class.java,
        BadgeLabelComponent::class to BadgeLabelParams::class.java,
        BadgePillComponent::class to BadgePillParams::class.java,
        BannerMediumComponent::class to BannerMediumParams::class.java,
        BannerSmallComponent::class to BannerSmallParams::class.java,
        ButtonActionComponent::class to ButtonActionParams::class.java,
        ButtonDropdownComponent::class to ButtonDropdownParams::class.java,
        ButtonGroupComponent::class to ButtonGroupParams::class.java,
        ButtonSimpleComponent::class to ButtonSimpleParams::class.java,
        CardComponent::class to CardParams::class.java,
        ContainerComponent::class to ContainerParams::class.java,
        ContentRowComponent::class to ContentRowParams::class.java,
        DividerComponent::class to DividerParams::class.java,
        EmptyStateComponent::class to EmptyStateParams::class.java,
        HelperComponent::class to HelperParams::class.java,
        ImageComponent::class to ImageParams::class.java,
        ListRowContactComponent::class to ListRowContactParams::class.java,
        ListRowSimpleComponent::class to ListRowSimpleParams::class.java,
        MainActionsComponent::class to MainActionsParams::class.java,
        MaxwellCardComponent::class to MaxwellCardParams::class.java,
        MaxwellTextCarouselComponent::class to MaxwellTextCarouselParams::class.java,
        MessageComponent::class to MessageParams::class.java,
        PendingComponent::class to PendingParams::class.java,
        ProgressIndicatorCircularComponent::class to ProgressIndicatorCircularParams::class.java,
        ProgressIndicatorLinearComponent::class to ProgressIndicatorLinearParams::class.java,
        SearchBoxComponent::class to SearchBoxParams::class.java,
        SpacerComponent::class to SpacerParams::class.java,
        SuggestionComponent::class to SuggestionParams::class.java,
        TextComponent::class to TextParams::class.java,
        TextFieldComponent::class to TextFieldParams::class.java,
        TextLinkComponent::class to TextLinkParams::class.java,
        ThumbnailBadgeComponent::class to ThumbnailBadgeParams::class.java,
        ThumbnailMeliPlusComponent::class to ThumbnailMeliPlusParams::class.java,
        ThumbnailSimpleComponent::class to ThumbnailSimpleParams::class.java,
        ThumbnailStackedComponent::class to ThumbnailStackedParams::class.java,
        TitleComponent::class to TitleParams::class.java,
        ViewStateComponent::class to ViewStateParams::class.java,
    )

    /**
     * Returns the type identifier for a given action or component KClass.
     * @param kClass The action or component KClass
     * @return The type identifier string or null if not found
     */
    fun getType(kClass: KClass<*>): String? = typeMap[kClass]

    /**
     * Returns the params Class for a given action or component KClass.
     * @param kClass The action or component KClass
     * @return The params Class or null if not found
     */
    fun getParamsType(kClass: KClass<*>): Class<*>? = paramsTypeMap[kClass]
}
