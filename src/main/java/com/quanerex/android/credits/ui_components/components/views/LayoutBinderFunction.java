/*
 * Builds deferred no-argument actions for the credits UI components: each instance keeps an
 * integer kind and two untyped operands, and invoke switches on the kind to either inflate a
 * component layout into its host view and return the generated binding, or forward a Flox event
 * taken from a DTO to the Flox engine. The expected types of first and second depend on kind and
 * are checked only by the casts inside invoke, so a mismatched pair fails with ClassCastException
 * when the action runs, not when it is built.
 */
package com.quanerex.android.credits.ui_components.components.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.databinding.BadgeThumbnailBinding;
import com.quanerex.android.credits.ui_components.components.databinding.CircularChartBinding2;
import com.quanerex.android.credits.ui_components.components.databinding.ContactBinding;
import com.quanerex.android.credits.ui_components.components.databinding.DetailedCircularChartBinding;
import com.quanerex.android.credits.ui_components.components.databinding.HeaderLayoutBinding;
import com.quanerex.android.credits.ui_components.components.databinding.OnboardingContainerBinding;
import com.quanerex.android.credits.ui_components.components.databinding.OnboardingPageBinding;
import com.quanerex.android.credits.ui_components.components.databinding.OptionsCardBinding;
import com.quanerex.android.credits.ui_components.components.databinding.RadioButtonGroupBinding;
import com.quanerex.android.credits.ui_components.components.databinding.RadioRowItemBinding;
import com.quanerex.android.credits.ui_components.components.databinding.RealEstateLayoutBinding;
import com.quanerex.android.credits.ui_components.components.databinding.SecureTextBinding;
import com.quanerex.android.credits.ui_components.components.databinding.SelfManagementCardBinding;
import com.quanerex.android.credits.ui_components.components.databinding.SeparatorAnimationPageBinding;
import com.quanerex.android.credits.ui_components.components.databinding.SeparatorContainerBinding;
import com.quanerex.android.credits.ui_components.components.databinding.ShimmerBinding;
import com.quanerex.android.credits.ui_components.components.databinding.ShortcutLayoutBinding;
import com.quanerex.android.credits.ui_components.components.databinding.SkeletonSummaryBinding;
import com.quanerex.android.credits.ui_components.components.databinding.StatusBarChartBinding;
import com.quanerex.android.credits.ui_components.components.databinding.StoreCardBinding;
import com.quanerex.android.credits.ui_components.components.databinding.SummaryBinding;
import com.quanerex.android.credits.ui_components.components.databinding.SummaryDetailBinding;
import com.quanerex.android.credits.ui_components.components.databinding.ThumbnailMultipleBinding;
import com.quanerex.android.credits.ui_components.components.databinding.TitleBinding;
import com.quanerex.android.credits.ui_components.components.databinding.TitleTextBinding;
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel;
import com.quanerex.android.credits.ui_components.flox.dtos.AndesCardLinkDTO;
import com.quanerex.android.credits.ui_components.flox.dtos.AndesFeedbackScreenDTO;
import com.quanerex.android.credits.ui_components.flox.dtos.AvailableLimitDTO;
import com.quanerex.android.credits.ui_components.flox.dtos.CustomRowDTO;
import com.quanerex.android.credits.ui_components.flox.dtos.InstallmentCardDTO;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutBinderFunction implements Function0 {

    /**
     * Selects the branch in invoke; 0 to 28 each have their own case and every other value,
     * negative or 29 and above, runs the installment card branch.
     */
    public final int kind;
    /**
     * For kinds 0 to 24 the Context used to obtain a LayoutInflater; for 25, 26, 28 and the
     * default branch the Flox engine; for 27 the AvailableLimitDTO.
     */
    public final Object first;
    /**
     * For kinds 0 to 24 the host view that receives the inflated layout; for 27 the Flox engine;
     * for the other event kinds the DTO that carries the event.
     */
    public final Object second;

    /**
     * Stores the operands as given with no checks, so type mismatches only surface when invoke
     * casts them.
     */
    public LayoutBinderFunction(Object first, Object second, int k) {
        this.kind = k;
        this.first = first;
        this.second = second;
    }

    // Kinds 0-24 inflate a component layout into its view and bind it; 25 and up dispatch a Flox event.
    @Override
    public final Object invoke() {
        // Starts null and is assigned only by kind 28 and the default branch when their DTO has a
        // chevron; without a chevron those branches pass this null on to performEvent.
        FloxEvent event = null;
        switch (kind) {
            case 0:
                // The casts of first and second are the only type checks; a Flox or DTO passed
                // with an inflation kind throws ClassCastException here.
                Context context = (Context) first;
                int i = OnboardingPageView.DEFAULT_VALUE;
                // Cases 0, 1, 2, 6, 8, 9, 10, 11 and 17 inflate with attachToRoot false: the host
                // only supplies layout parameters for the new child, which is then added
                // explicitly with addView, and the binding is bound to that child view rather than
                // to the host.
                LayoutInflater from = LayoutInflater.from(context);
                int i2 = ComponentLayouts.credits_ui_components_onboarding_page;
                // Without the following addView the inflated view would never join the hierarchy,
                // yet the returned binding would still reference its detached views.
                View inflate = from.inflate(i2, ((OnboardingPageView) second), false);
                ((OnboardingPageView) second).addView(inflate);
                // Example: kind 0 with a Context and an OnboardingPageView returns an
                // OnboardingPageBinding bound to the onboarding page view just added as a child of
                // that host.
                return OnboardingPageBinding.bind(inflate);
            case 1:
                Context context2 = (Context) first;
                int i3 = OnboardingPagesView.DEFAULT_VALUE;
                LayoutInflater from2 = LayoutInflater.from(context2);
                int i4 = ComponentLayouts.credits_ui_components_onboarding_container;
                View inflate2 = from2.inflate(i4, ((OnboardingPagesView) second), false);
                ((OnboardingPagesView) second).addView(inflate2);
                return OnboardingContainerBinding.bind(inflate2);
            case 2:
                Context context3 = (Context) first;
                int i5 = OptionsCardView.DEFAULT_INDEX;
                LayoutInflater from3 = LayoutInflater.from(context3);
                int i6 = ComponentLayouts.credits_ui_components_options_card_layout;
                View inflate3 = from3.inflate(i6, ((OptionsCardView) second), false);
                ((OptionsCardView) second).addView(inflate3);
                return OptionsCardBinding.bind(inflate3);
            case 3:
                Context context4 = (Context) first;
                int i7 = MessageButtonsView.DEFAULT_VALUE;
                LayoutInflater from4 = LayoutInflater.from(context4);
                // Cases 3, 4, 5, 7, 12 to 16 and 18 to 24 use the two-argument inflate, which
                // attaches the layout straight to a non-null root, so the binding is bound to the
                // host view itself rather than to a returned child.
                MessageButtonsView messageButtonsView = (MessageButtonsView) second;
                // The check matters because the two-argument inflate with a null root would return
                // an unattached view and leave no host to bind; a null host instead ends in a
                // NullPointerException with the message parent.
                if (messageButtonsView != null) {
                    from4.inflate(ComponentLayouts.credits_ui_components_payment_contact_layout, messageButtonsView);
                    // Example: kind 3 with a MessageButtonsView inflates the payment contact
                    // layout into that view and returns a ContactBinding bound to the same
                    // MessageButtonsView.
                    return ContactBinding.bind(messageButtonsView);
                }
                throw new NullPointerException("parent");
            case 4:
                Context context5 = (Context) first;
                int i8 = RadioGroupListView.DEFAULT_INDEX;
                LayoutInflater from5 = LayoutInflater.from(context5);
                RadioGroupListView radioGroupListView = (RadioGroupListView) second;
                if (radioGroupListView != null) {
                    from5.inflate(ComponentLayouts.credits_ui_components_radio_button_group, radioGroupListView);
                    return RadioButtonGroupBinding.bind(radioGroupListView);
                }
                throw new NullPointerException("parent");
            case 5:
                Context context6 = (Context) first;
                int i9 = RadioRowView.DEFAULT_VALUE;
                LayoutInflater from6 = LayoutInflater.from(context6);
                RadioRowView radioRowView = (RadioRowView) second;
                if (radioRowView != null) {
                    from6.inflate(ComponentLayouts.credits_ui_components_radio_row, radioRowView);
                    return RadioRowItemBinding.bind(radioRowView);
                }
                throw new NullPointerException("parent");
            case 6:
                Context context7 = (Context) first;
                int i10 = RealEstatesContainerView.DEFAULT_INDEX;
                LayoutInflater from7 = LayoutInflater.from(context7);
                int i11 = ComponentLayouts.credits_ui_components_real_estate_layout;
                View inflate4 = from7.inflate(i11, ((RealEstatesContainerView) second), false);
                ((RealEstatesContainerView) second).addView(inflate4);
                return RealEstateLayoutBinding.bind(inflate4);
            case 7:
                Context context8 = (Context) first;
                int i12 = SecureFieldView.stable;
                LayoutInflater from8 = LayoutInflater.from(context8);
                SecureFieldView secureFieldView = (SecureFieldView) second;
                if (secureFieldView != null) {
                    from8.inflate(ComponentLayouts.credits_ui_components_secure_field_layout, secureFieldView);
                    return SecureTextBinding.bind(secureFieldView);
                }
                throw new NullPointerException("parent");
            case 8:
                Context context9 = (Context) first;
                int i13 = SelfManagementCardView.DEFAULT_VALUE;
                LayoutInflater from9 = LayoutInflater.from(context9);
                int i14 = ComponentLayouts.credits_ui_components_self_management_card_layout;
                View inflate5 = from9.inflate(i14, ((SelfManagementCardView) second), false);
                ((SelfManagementCardView) second).addView(inflate5);
                return SelfManagementCardBinding.bind(inflate5);
            case 9:
                Context context10 = (Context) first;
                int i15 = SeparatorAnimationView.DEFAULT_VALUE;
                LayoutInflater from10 = LayoutInflater.from(context10);
                int i16 = ComponentLayouts.credits_ui_components_separator_animation_page;
                View inflate6 = from10.inflate(i16, ((SeparatorAnimationView) second), false);
                ((SeparatorAnimationView) second).addView(inflate6);
                return SeparatorAnimationPageBinding.bind(inflate6);
            case 10:
                Context context11 = (Context) first;
                int i17 = SeparatorContainerView.stable;
                LayoutInflater from11 = LayoutInflater.from(context11);
                int i18 = ComponentLayouts.credits_ui_components_separator_container;
                View inflate7 = from11.inflate(i18, ((SeparatorContainerView) second), false);
                ((SeparatorContainerView) second).addView(inflate7);
                return SeparatorContainerBinding.bind(inflate7);
            case 11:
                Context context12 = (Context) first;
                int i19 = ThumbnailBadgeView.DEFAULT_VALUE;
                LayoutInflater from12 = LayoutInflater.from(context12);
                int i20 = ComponentLayouts.credits_ui_components_shortcut_layout;
                View inflate8 = from12.inflate(i20, ((ThumbnailBadgeView) second), false);
                ((ThumbnailBadgeView) second).addView(inflate8);
                return ShortcutLayoutBinding.bind(inflate8);
            case 12:
                Context context13 = (Context) first;
                int i21 = MiniBarChartCardView.DEFAULT_VALUE;
                LayoutInflater from13 = LayoutInflater.from(context13);
                MiniBarChartCardView miniBarChartCardView = (MiniBarChartCardView) second;
                if (miniBarChartCardView != null) {
                    from13.inflate(ComponentLayouts.credits_ui_components_status_bar_chart_layout, miniBarChartCardView);
                    return StatusBarChartBinding.bind(miniBarChartCardView);
                }
                throw new NullPointerException("parent");
            case 13:
                Context context14 = (Context) first;
                int i22 = ChartSkeletonView.DEFAULT_VALUE;
                LayoutInflater from14 = LayoutInflater.from(context14);
                ChartSkeletonView chartSkeletonView = (ChartSkeletonView) second;
                if (chartSkeletonView != null) {
                    from14.inflate(ComponentLayouts.credits_ui_components_status_chart_skeleton_layout, chartSkeletonView);
                    return ShimmerBinding.bind(chartSkeletonView);
                }
                throw new NullPointerException("parent");
            case 14:
                Context context15 = (Context) first;
                int i23 = CircularChartView2.DEFAULT_VALUE;
                LayoutInflater from15 = LayoutInflater.from(context15);
                CircularChartView2 circularChartView2 = (CircularChartView2) second;
                if (circularChartView2 != null) {
                    from15.inflate(ComponentLayouts.credits_ui_components_status_circular_chart_layout, circularChartView2);
                    return CircularChartBinding2.bind(circularChartView2);
                }
                throw new NullPointerException("parent");
            case 15:
                Context context16 = (Context) first;
                int i24 = DetailedCircularChartView.DEFAULT_VALUE;
                LayoutInflater from16 = LayoutInflater.from(context16);
                DetailedCircularChartView detailedCircularChartView = (DetailedCircularChartView) second;
                if (detailedCircularChartView != null) {
                    from16.inflate(ComponentLayouts.credits_ui_components_status_detailed_circular_chart_layout, detailedCircularChartView);
                    return DetailedCircularChartBinding.bind(detailedCircularChartView);
                }
                throw new NullPointerException("parent");
            case 16:
                Context context17 = (Context) first;
                int i25 = ContentCollapsingView.UNUSED_INT;
                LayoutInflater from17 = LayoutInflater.from(context17);
                ContentCollapsingView contentCollapsingView = (ContentCollapsingView) second;
                if (contentCollapsingView != null) {
                    from17.inflate(ComponentLayouts.credits_ui_components_sticky_list_layout, contentCollapsingView);
                    return HeaderLayoutBinding.bind(contentCollapsingView);
                }
                throw new NullPointerException("parent");
            case 17:
                Context context18 = (Context) first;
                int i26 = StoreCardView.DEFAULT_VALUE;
                LayoutInflater from18 = LayoutInflater.from(context18);
                int i27 = ComponentLayouts.credits_ui_components_store_card_layout;
                View inflate9 = from18.inflate(i27, ((StoreCardView) second), false);
                ((StoreCardView) second).addView(inflate9);
                return StoreCardBinding.bind(inflate9);
            case 18:
                Context context19 = (Context) first;
                int i28 = SummaryRowView.ZERO;
                LayoutInflater from19 = LayoutInflater.from(context19);
                SummaryRowView summaryRowView = (SummaryRowView) second;
                if (summaryRowView != null) {
                    from19.inflate(ComponentLayouts.credits_ui_components_summary_row, summaryRowView);
                    return SummaryDetailBinding.bind(summaryRowView);
                }
                throw new NullPointerException("parent");
            case 19:
                Context context20 = (Context) first;
                int i29 = HeaderSkeletonView.DEFAULT_INT;
                LayoutInflater from20 = LayoutInflater.from(context20);
                HeaderSkeletonView headerSkeletonView = (HeaderSkeletonView) second;
                if (headerSkeletonView != null) {
                    from20.inflate(ComponentLayouts.credits_ui_components_summary_skeleton_layout, headerSkeletonView);
                    return SkeletonSummaryBinding.bind(headerSkeletonView);
                }
                throw new NullPointerException("parent");
            case 20:
                Context context21 = (Context) first;
                int i30 = SummaryView2.DEFAULT_VALUE;
                LayoutInflater from21 = LayoutInflater.from(context21);
                SummaryView2 summaryView2 = (SummaryView2) second;
                if (summaryView2 != null) {
                    from21.inflate(ComponentLayouts.credits_ui_components_summary_layout, summaryView2);
                    return SummaryBinding.bind(summaryView2);
                }
                throw new NullPointerException("parent");
            case 21:
                Context context22 = (Context) first;
                int i31 = ThumbnailBadgeView2.DEFAULT_VALUE;
                LayoutInflater from22 = LayoutInflater.from(context22);
                ThumbnailBadgeView2 thumbnailBadgeView2 = (ThumbnailBadgeView2) second;
                if (thumbnailBadgeView2 != null) {
                    from22.inflate(ComponentLayouts.credits_ui_components_text_badge_action, thumbnailBadgeView2);
                    return BadgeThumbnailBinding.bind(thumbnailBadgeView2);
                }
                throw new NullPointerException("parent");
            case 22:
                Context context23 = (Context) first;
                // TextView here resolves to the class of this views package, not
                // android.widget.TextView, because neither is imported and same-package classes
                // are in scope; second is cast to it as the host.
                int i32 = TextView.PADDING_LEFT;
                LayoutInflater from23 = LayoutInflater.from(context23);
                TextView textView = (TextView) second;
                if (textView != null) {
                    from23.inflate(ComponentLayouts.credits_ui_components_text_view, textView);
                    return TitleTextBinding.bind(textView);
                }
                throw new NullPointerException("parent");
            case 23:
                Context context24 = (Context) first;
                int i33 = ThumbnailMultipleView.INITIAL_VALUE;
                LayoutInflater from24 = LayoutInflater.from(context24);
                ThumbnailMultipleView thumbnailMultipleView = (ThumbnailMultipleView) second;
                if (thumbnailMultipleView != null) {
                    from24.inflate(ComponentLayouts.credits_ui_components_thumbnail_multiple, thumbnailMultipleView);
                    return ThumbnailMultipleBinding.bind(thumbnailMultipleView);
                }
                throw new NullPointerException("parent");
            case 24:
                Context context25 = (Context) first;
                int i34 = TitleView.DEFAULT_VALUE;
                LayoutInflater from25 = LayoutInflater.from(context25);
                TitleView titleView = (TitleView) second;
                if (titleView != null) {
                    from25.inflate(ComponentLayouts.credits_ui_components_title, titleView);
                    return TitleBinding.bind(titleView);
                }
                throw new NullPointerException("parent");
            case 25:
                ((Flox) first).performEvent(((AndesCardLinkDTO) second).getEvent());
                // Event kinds return Unit.INSTANCE to satisfy Function0's Object result, while
                // inflation kinds return the binding.
                return Unit.INSTANCE;
            case 26:
                ((Flox) first).performEvent(((AndesFeedbackScreenDTO) second).getCloseEvent());
                return Unit.INSTANCE;
            case 27:
                // Kind 27 swaps the operand roles: first is the DTO and second the Flox engine, so
                // building it in the operand order of the other event kinds would fail the first
                // cast.
                FloxEvent mainActionEvent = ((AvailableLimitDTO) first).getEvent();
                // When the available limit carries no event, the action performs nothing and still
                // returns Unit.
                if (mainActionEvent != null) {
                    ((Flox) second).performEvent(mainActionEvent);
                }
                return Unit.INSTANCE;
            case 28:
                CustomRowDTO dto = (CustomRowDTO) second;
                Flox flox = (Flox) first;
                // A row without a chevron leaves event null, and that null is still handed to
                // performEvent; unlike kind 27 the call is not skipped.
                ChevronDataModel chevron = dto.getChevron();
                if (chevron != null) {
                    event = chevron.getEvent();
                }
                flox.performEvent(event);
                return Unit.INSTANCE;
            default:
                // Reached for any kind above 28 or below 0, so an out-of-range kind is treated as
                // an installment card action and throws ClassCastException if second is not an
                // InstallmentCardDTO.
                InstallmentCardDTO dto2 = (InstallmentCardDTO) second;
                Flox flox2 = (Flox) first;
                ChevronDataModel chevron2 = dto2.getChevron();
                if (chevron2 != null) {
                    event = chevron2.getEvent();
                }
                flox2.performEvent(event);
                return Unit.INSTANCE;
        }
    }
}
