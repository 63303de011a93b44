/*
 * Maps each of fifteen widget kinds to the pair of classes that represent it: a model class
 * bounded by WidgetModel and a view class bounded by WidgetView. Each constant stores both classes
 * in final fields when the enum initializes, and getModel and getView return them unchanged.
 * Choosing a constant, for example by name through valueOf, therefore yields the matching model
 * and view types together.
 */
package com.quanerex.android.wallet.home.sections.multiwidget;

import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel;
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.ActivityFeedResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.view.ActivityFeedWidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model.ActivityLegacyResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.view.ActivityLegacyWidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.additional_info.model.AdditionalInfoResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.additional_info.view.AdditionalInfoWidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.amount.model.AmountResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.amount.view.AmountWidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.button_full.model.ButtonFullResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.button_full.view.ButtonFullWidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.chip_message.model.ChipMessageResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.chip_message.view.ChipMessageWidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.compound.model.CompoundResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.compound.view.CompoundWidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.model.FtuBannerResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.view.FtuBannerWidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.header.model.HeaderResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.header.view.HeaderWidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.icons.model.IconsResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.icons.view.IconsWidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.image.model.ImageResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.image.view.ImageWidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.progress.model.ProgressResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.progress.view.ProgressWidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.spacer.model.SpacerResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.spacer.view.SpacerWidgetView;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.TextResponse;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.view.TextWidgetView;
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsResponse;
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsWidgetView;

/**
 * Declaration order fixes each constant's ordinal and the order values() returns, so reordering
 * changes both; valueOf with a name not listed here throws IllegalArgumentException.
 */
public enum WidgetRegistry {
    HEADER(HeaderResponse.class, HeaderWidgetView.class),
    TEXT(TextResponse.class, TextWidgetView.class),
    AMOUNT(AmountResponse.class, AmountWidgetView.class),
    ADDITIONAL_INFO(AdditionalInfoResponse.class, AdditionalInfoWidgetView.class),
    BUTTON_FULL(ButtonFullResponse.class, ButtonFullWidgetView.class),
    CHIP_MESSAGE(ChipMessageResponse.class, ChipMessageWidgetView.class),
    ICONS(IconsResponse.class, IconsWidgetView.class),
    PROGRESS(ProgressResponse.class, ProgressWidgetView.class),
    /**
     * ACTIVITY is bound to the legacy activity model and view, while ACTIVITY_FEED below uses its
     * own pair; the two constants share no classes.
     */
    ACTIVITY(ActivityLegacyResponse.class, ActivityLegacyWidgetView.class),
    ACTIVITY_FEED(ActivityFeedResponse.class, ActivityFeedWidgetView.class),
    /**
     * SHORTCUTS takes its model and view from the shortcuts section package, not from the
     * multiwidget widget packages that every other constant uses.
     */
    SHORTCUTS(ShortcutsResponse.class, ShortcutsWidgetView.class),
    IMAGE(ImageResponse.class, ImageWidgetView.class),
    COMPOUND(CompoundResponse.class, CompoundWidgetView.class),
    SPACER(SpacerResponse.class, SpacerWidgetView.class),
    FTU_BANNER(FtuBannerResponse.class, FtuBannerWidgetView.class);

    /**
     * The bound restricts this to WidgetModel or a subtype, so no constant can register an
     * unrelated model class.
     */
    private final Class<? extends WidgetModel> model;
    /**
     * The wildcard in WidgetView<?> accepts views of any type argument, so the type system does
     * not tie this view to the paired model.
     */
    private final Class<? extends WidgetView<?>> view;

    /**
     * A single Companion instance is created when the enum class initializes and is reachable as
     * WidgetRegistry.Companion.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Enum constructors are implicitly private; each constant passes its pair exactly once, and
     * the final fields never change afterward.
     */
    WidgetRegistry(Class<? extends WidgetModel> model, Class<? extends WidgetView<?>> view) {
        this.model = model;
        this.view = view;
    }

    /**
     * Returns the Class object itself, not an instance of it.
     */
    public final Class<? extends WidgetModel> getModel() {
        return this.model;
    }

    /**
     * Returns the stored view Class; for HEADER this is HeaderWidgetView.class.
     */
    public final Class<? extends WidgetView<?>> getView() {
        return this.view;
    }
}
