/*
 * Accessibility action handler for an advanced banner. perform forwards the target view and the
 * command arguments to one of two static handlers on the owning banner view, then returns whether
 * that handler reports the action as handled.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.view;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class AdvancedBannerAccessibilityCommand implements AccessibilityViewCommand {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ AdvancedBannerWidgetView owner;

    public /* synthetic */ AdvancedBannerAccessibilityCommand(AdvancedBannerWidgetView advancedBannerWidgetView, int i) {
        this.caseIndex = i;
        this.owner = advancedBannerWidgetView;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        int i = this.caseIndex;
        AdvancedBannerWidgetView advancedBannerWidgetView = this.owner;
        switch (i) {
            // Index 0 runs the information action, and any other index runs the main action
            // handler.
            case 0:
                return AdvancedBannerWidgetView.onInformationAccessibilityAction(advancedBannerWidgetView, view, arguments);
            default:
                return AdvancedBannerWidgetView.onActionAccessibilityAction(advancedBannerWidgetView, view, arguments);
        }
    }
}
