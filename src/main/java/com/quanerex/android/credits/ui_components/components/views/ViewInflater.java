/*
 * Builds the content of thirty credits components in one Function0. kind picks the component,
 * group is the view receiving the content, and argument is, in most kinds, the Context to inflate
 * with. The inflating kinds return a view binding in one of two ways: inflate straight into the
 * parent and bind the parent, or inflate detached, addView the result and bind that child. Kind 1
 * runs an optional callback and clicks the checkbox; kind 17 constructs an ImageContainerView.
 * Each invoke repeats the work, so calling an inflating kind twice puts two copies of its layout
 * in the group.
 */
package com.quanerex.android.credits.ui_components.components.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.databinding.CheckboxBinding;
import com.quanerex.android.credits.ui_components.components.databinding.CircularChartBinding;
import com.quanerex.android.credits.ui_components.components.databinding.ContainerListBinding;
import com.quanerex.android.credits.ui_components.components.databinding.ControlStateBinding;
import com.quanerex.android.credits.ui_components.components.databinding.CongratsBinding;
import com.quanerex.android.credits.ui_components.components.databinding.CongratsFooterBinding;
import com.quanerex.android.credits.ui_components.components.databinding.CustomAmountBinding;
import com.quanerex.android.credits.ui_components.components.databinding.CustomRowBinding;
import com.quanerex.android.credits.ui_components.components.databinding.CustomTextListBinding;
import com.quanerex.android.credits.ui_components.components.databinding.CustomizableHeaderBinding;
import com.quanerex.android.credits.ui_components.components.databinding.ExpenseControlBinding;
import com.quanerex.android.credits.ui_components.components.databinding.FixableBottomListBinding;
import com.quanerex.android.credits.ui_components.components.databinding.FixedBottomListBinding;
import com.quanerex.android.credits.ui_components.components.databinding.GradientBackgroundContainerBinding;
import com.quanerex.android.credits.ui_components.components.databinding.HeaderBinding;
import com.quanerex.android.credits.ui_components.components.databinding.HeaderSkeletonBinding;
import com.quanerex.android.credits.ui_components.components.databinding.ImageContainerBinding;
import com.quanerex.android.credits.ui_components.components.databinding.InformationBinding;
import com.quanerex.android.credits.ui_components.components.databinding.InformationChartBinding;
import com.quanerex.android.credits.ui_components.components.databinding.InformationChartSkeletonBinding;
import com.quanerex.android.credits.ui_components.components.databinding.InformativeMessageBinding;
import com.quanerex.android.credits.ui_components.components.databinding.InstallmentCardBinding;
import com.quanerex.android.credits.ui_components.components.databinding.MessageCardBinding;
import com.quanerex.android.credits.ui_components.components.databinding.MiniBarBinding;
import com.quanerex.android.credits.ui_components.components.databinding.MovementsBinding;
import com.quanerex.android.credits.ui_components.components.databinding.MultipleLinearBarBinding;
import com.quanerex.android.credits.ui_components.components.databinding.OnboardingCustomPageBinding;
import com.quanerex.android.credits.ui_components.components.databinding.SingleMiniBarChartBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Inflates the layouts of the credits components into their parent views.
 * Each read of a ZERO field makes sure the class of that view is initialized first.
 */
public final class ViewInflater implements Function0 {
    /**
     * Selects the branch of invoke. Kinds 0 to 28 each have their own case; any other value, such
     * as 29 or -1, builds the onboarding custom page.
     */
    public final int kind;
    /**
     * Untyped, so one field can carry different things: a Context in every inflating kind and in
     * kind 17, and an optional Function0 in kind 1. A non-null value of the wrong type throws
     * ClassCastException at the cast.
     */
    public final Object argument;
    /**
     * The component view the content goes into. Each kind casts it to one concrete view class, so
     * a group of another class throws ClassCastException; for example, a CheckboxView passed with
     * kind 2.
     */
    public final ViewGroup group;

    /**
     * Parameters come in the order group, kind, argument, which differs from the field order, so
     * callers pass the view first.
     */
    public ViewInflater(ViewGroup viewGroup, int i, Object obj) {
        this.kind = i;
        this.argument = obj;
        this.group = viewGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewGroup viewGroup = this.group;
        Object obj = this.argument;
        // group and argument are cast inside each branch, so a mismatch between kind and the
        // objects given shows up only when invoke runs, not at construction.
        switch (this.kind) {
            // Checkbox layout. inflate(layout, parent) attaches the inflated views to parent and
            // returns parent, so CheckboxBinding.bind is given the CheckboxView itself rather than
            // a new child.
            case 0: {
                int i = CheckboxView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                CheckboxView parent = (CheckboxView) viewGroup;
                // A null group is rejected with NullPointerException("parent") before inflating,
                // since inflate with a null root attaches nothing.
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(ComponentLayouts.credits_ui_components_checkbox, parent);
                return CheckboxBinding.bind(parent);
            }
            // Click forwarding. Here argument is a Function0 or null, and no inflation takes
            // place.
            case 1: {
                int i = CheckboxView.ZERO;
                Function0 function = (Function0) obj;
                // The callback, when present, runs before the click, so any state it sets is in
                // place when the checkbox handles the click. Because the cast of group comes after
                // it, the callback still runs when group is of the wrong class, before
                // ClassCastException is thrown.
                if (function != null) {
                    function.invoke();
                }
                ((CheckboxView) viewGroup).getAndesCheckbox().performClick();
                return Unit.INSTANCE;
            }
            case 2: {
                // Circular chart: the same attach-into-parent steps as kind 0, binding the
                // CircularChartView itself.
                int i = CircularChartView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                CircularChartView parent = (CircularChartView) viewGroup;
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(ComponentLayouts.credits_ui_components_circular_chart_layout, parent);
                return CircularChartBinding.bind(parent);
            }
            case 3: {
                // Congrats footer layout, inflated into the CongratsFooterView and bound on that
                // view.
                int i = CongratsFooterView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                CongratsFooterView parent = (CongratsFooterView) viewGroup;
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(ComponentLayouts.credits_ui_components_congrats_footer_layout, parent);
                return CongratsFooterBinding.bind(parent);
            }
            case 4: {
                // Congrats layout for CongratsView, attached directly, so the binding's root is
                // the CongratsView.
                int i = CongratsView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                CongratsView parent = (CongratsView) viewGroup;
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(ComponentLayouts.credits_ui_components_congrats_layout, parent);
                return CongratsBinding.bind(parent);
            }
            case 5: {
                // Container list, the detached pattern. The inflated root becomes a new last
                // child, and the binding is built on that child, not on the ContainerListView.
                int i = ContainerListView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (ContainerListView) viewGroup;
                // Passing parent with attachToRoot false lets the inflater build layout params of
                // the parent's type for the root without adding it. The explicit addView that
                // follows is therefore the only attachment.
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_container_list, parent, false);
                parent.addView(view);
                return ContainerListBinding.bind(view);
            }
            case 6: {
                // Control state layout, inflated detached and appended like kind 5.
                int i = ControlStateView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (ControlStateView) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_control_state_layout, parent, false);
                parent.addView(view);
                return ControlStateBinding.bind(view);
            }
            case 7: {
                // Pairs CreditAssetView with the custom amount textview layout and
                // CustomAmountBinding. The names differ, so trace this view by its layout id.
                int i = CreditAssetView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (CreditAssetView) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_custom_amount_textview, parent, false);
                parent.addView(view);
                return CustomAmountBinding.bind(view);
            }
            case 8: {
                // Custom row layout, added to CustomRowView2 as a new last child.
                int i = CustomRowView2.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (CustomRowView2) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_custom_row_layout, parent, false);
                parent.addView(view);
                return CustomRowBinding.bind(view);
            }
            case 9: {
                // Custom text list inflated into CustomTextListView, which becomes the binding's
                // root.
                int i = CustomTextListView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                CustomTextListView parent = (CustomTextListView) viewGroup;
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(ComponentLayouts.credits_ui_components_custom_text_list, parent);
                return CustomTextListBinding.bind(parent);
            }
            case 10: {
                // IconTitleSubtitleView takes the customizable header layout and
                // CustomizableHeaderBinding, bound on the view itself.
                int i = IconTitleSubtitleView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                IconTitleSubtitleView parent = (IconTitleSubtitleView) viewGroup;
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(ComponentLayouts.credits_ui_components_customizable_header, parent);
                return CustomizableHeaderBinding.bind(parent);
            }
            case 11: {
                // Expense control layout, inflated detached and added like kind 5.
                int i = ExpenseControlView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (ExpenseControlView) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_expense_control_layout, parent, false);
                parent.addView(view);
                return ExpenseControlBinding.bind(view);
            }
            case 12: {
                // BottomListLayout gets the fixable bottom list layout. Compare kind 13, which
                // gives FixedBottomListView the fixed bottom list layout.
                int i = BottomListLayout.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                BottomListLayout parent = (BottomListLayout) viewGroup;
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(ComponentLayouts.credits_ui_components_fixable_bottom_list_layout, parent);
                return FixableBottomListBinding.bind(parent);
            }
            case 13: {
                int i = FixedBottomListView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                FixedBottomListView parent = (FixedBottomListView) viewGroup;
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(ComponentLayouts.credits_ui_components_fixed_bottom_list_layout, parent);
                return FixedBottomListBinding.bind(parent);
            }
            case 14: {
                // Gradient background container. The inflated root is appended with addView, so
                // any children the GradientBackgroundContainerView already holds stay before it.
                int i = GradientBackgroundContainerView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (GradientBackgroundContainerView) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_gradient_background_container_layout, parent,
                        false);
                parent.addView(view);
                return GradientBackgroundContainerBinding.bind(view);
            }
            case 15: {
                // TitleSubtitleContainerView is filled with the header skeleton layout and bound
                // as HeaderSkeletonBinding.
                int i = TitleSubtitleContainerView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                TitleSubtitleContainerView parent = (TitleSubtitleContainerView) viewGroup;
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(ComponentLayouts.credits_ui_components_header_skeleton_layout, parent);
                return HeaderSkeletonBinding.bind(parent);
            }
            case 16: {
                // Header layout for HeaderView2, attached directly and bound on the view.
                int i = HeaderView2.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                HeaderView2 parent = (HeaderView2) viewGroup;
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(ComponentLayouts.credits_ui_components_header_layout, parent);
                return HeaderBinding.bind(parent);
            }
            case 17: {
                // Creates a child rather than filling group. A new ImageContainerView built from
                // the context gets the childLayoutParams held by the StickyImageLayout. The view
                // is returned but not added to any parent, so the caller decides where it goes.
                int i = StickyImageLayout.ZERO;
                View view = new ImageContainerView((Context) obj, null, 0, 6, null);
                view.setLayoutParams(((StickyImageLayout) viewGroup).childLayoutParams);
                return view;
            }
            case 18: {
                // ImageContainerView's own content: the image container layout, added as its last
                // child.
                int i = ImageContainerView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (ImageContainerView) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_image_container_view, parent, false);
                parent.addView(view);
                return ImageContainerBinding.bind(view);
            }
            case 19: {
                // ChartView gets the information chart skeleton layout, while kind 20 gives
                // ChartSummaryView the full information chart layout. Both add the inflated root
                // as a child.
                int i = ChartView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (ChartView) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_information_chart_skeleton_layout, parent, false);
                parent.addView(view);
                return InformationChartSkeletonBinding.bind(view);
            }
            case 20: {
                int i = ChartSummaryView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (ChartSummaryView) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_information_chart_layout, parent, false);
                parent.addView(view);
                return InformationChartBinding.bind(view);
            }
            case 21: {
                // Information layout, inflated into InformationView and bound on it.
                int i = InformationView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                InformationView parent = (InformationView) viewGroup;
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(ComponentLayouts.credits_ui_components_information_layout, parent);
                return InformationBinding.bind(parent);
            }
            case 22: {
                // Informative message layout, appended to InformativeMessageView.
                int i = InformativeMessageView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (InformativeMessageView) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_informative_message, parent, false);
                parent.addView(view);
                return InformativeMessageBinding.bind(view);
            }
            case 23: {
                // Installment card layout, appended to InstallmentCardView.
                int i = InstallmentCardView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (InstallmentCardView) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_installment_card_layout, parent, false);
                parent.addView(view);
                return InstallmentCardBinding.bind(view);
            }
            case 24: {
                // Message card layout, attached to MessageCardView, the same view type that
                // ContainerAccessorSupplier holds.
                int i = MessageCardView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                MessageCardView parent = (MessageCardView) viewGroup;
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(ComponentLayouts.credits_ui_components_message_card_layout, parent);
                return MessageCardBinding.bind(parent);
            }
            case 25: {
                // MiniBarChartView receives the single mini bar chart layout, whereas kind 26
                // gives ProgressBarView the mini bar view layout. The similar names cross over, so
                // check the layout id when editing either.
                int i = MiniBarChartView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (MiniBarChartView) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_single_mini_bar_chart, parent, false);
                parent.addView(view);
                return SingleMiniBarChartBinding.bind(view);
            }
            case 26: {
                int i = ProgressBarView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (ProgressBarView) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_mini_bar_view, parent, false);
                parent.addView(view);
                return MiniBarBinding.bind(view);
            }
            case 27: {
                // MovementsSkeletonView takes the movements skeleton layout, bound as
                // MovementsBinding on the view itself.
                int i = MovementsSkeletonView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                MovementsSkeletonView parent = (MovementsSkeletonView) viewGroup;
                if (parent == null) {
                    throw new NullPointerException("parent");
                }
                inflater.inflate(ComponentLayouts.credits_ui_components_movements_skeleton_layout, parent);
                return MovementsBinding.bind(parent);
            }
            case 28: {
                // Multiple linear bar layout, appended to MultipleLinearBarView.
                int i = MultipleLinearBarView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (MultipleLinearBarView) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_multiple_linear_bar_layout, parent, false);
                parent.addView(view);
                return MultipleLinearBarBinding.bind(view);
            }
            // Reached by kind 29 and by every value outside 0 to 28. It appends the onboarding
            // custom page layout to a TitledContentView, so an unexpected kind fails with
            // ClassCastException unless group is of that class.
            default: {
                int i = TitledContentView.ZERO;
                LayoutInflater inflater = LayoutInflater.from((Context) obj);
                ViewGroup parent = (TitledContentView) viewGroup;
                View view = inflater.inflate(ComponentLayouts.credits_ui_components_onboarding_custom_page, parent, false);
                parent.addView(view);
                return OnboardingCustomPageBinding.bind(view);
            }
        }
    }
}
