/*
 * Binds the fragment_report_list_detail layout to typed fields. bind performs fourteen child
 * lookups in a fixed nested order and constructs the binding only when all of them succeed.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing view.
 * Ten text views are exposed, while the two containers, the card and the status badge are only
 * verified. inflate builds a detached tree and passes it to bind.
 */
package com.quanerex.android.dogfooding.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dogfooding.configure.R;

public final class ReportListDetailBinding implements ViewBinding {
    /**
     * The inflated layout's top-level view, cast to ConstraintLayout; it is what getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final AndesTextView appId;
    public final AndesTextView dateReport;
    public final AndesTextView descriptionReport;
    public final AndesTextView deviceModelId;
    public final AndesTextView dogCaseId;
    public final AndesTextView lastActivityScreen;
    public final AndesTextView platformId;
    public final AndesTextView reportTitle;
    public final AndesTextView reportType;
    public final AndesTextView userId;

    /**
     * Takes all fourteen looked-up views but stores only the text views; the containers, card and
     * status badge were needed only to prove the layout is complete.
     */
    private ReportListDetailBinding(ConstraintLayout rootView, AndesTextView appId, LinearLayout contentContainer, AndesTextView dateReport, AndesTextView descriptionReport, AndesTextView deviceModelId, AndesTextView dogCaseId, LinearLayout headerContainer, AndesTextView lastActivityScreen, AndesTextView platformId, AndesCard reportCardDetail, AndesTextView reportTitle, AndesTextView reportType, AndesBadgePill statusReport, AndesTextView userId) {
        this.rootView = rootView;
        this.appId = appId;
        this.dateReport = dateReport;
        this.descriptionReport = descriptionReport;
        this.deviceModelId = deviceModelId;
        this.dogCaseId = dogCaseId;
        this.lastActivityScreen = lastActivityScreen;
        this.platformId = platformId;
        this.reportTitle = reportTitle;
        this.reportType = reportType;
        this.userId = userId;
    }

    /**
     * Each nested check runs only if the previous lookup succeeded, so lookups after a missing
     * view are skipped. Because id is reassigned before every lookup, it holds the failing id when
     * control falls out of the nesting. For example, if dogcase_id is absent, the five earlier
     * views are found, id equals R.id.dogcase_id, and the thrown message names that resource.
     */
    public static ReportListDetailBinding bind(View rootView) {
        int id;
        id = R.id.app_id;
        // findChildViewById searches only below rootView, never rootView itself, so the root
        // cannot satisfy any of these ids.
        AndesTextView appId = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (appId != null) {
            id = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer != null) {
                id = R.id.date_report;
                AndesTextView dateReport = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (dateReport != null) {
                    id = R.id.description_report;
                    AndesTextView descriptionReport = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (descriptionReport != null) {
                        id = R.id.devicemodel_id;
                        AndesTextView deviceModelId = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (deviceModelId != null) {
                            id = R.id.dogcase_id;
                            AndesTextView dogCaseId = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (dogCaseId != null) {
                                id = R.id.header_container;
                                LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (headerContainer != null) {
                                    id = R.id.last_activity_screen;
                                    AndesTextView lastActivityScreen = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (lastActivityScreen != null) {
                                        id = R.id.platform_id;
                                        AndesTextView platformId = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (platformId != null) {
                                            id = R.id.report_card_detail;
                                            AndesCard reportCardDetail = (AndesCard) ViewBindings.findChildViewById(rootView, id);
                                            if (reportCardDetail != null) {
                                                id = R.id.report_title;
                                                AndesTextView reportTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (reportTitle != null) {
                                                    id = R.id.report_type;
                                                    AndesTextView reportType = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (reportType != null) {
                                                        id = R.id.status_report;
                                                        // The status badge is required for binding to
                                                        // succeed even though no field exposes it.
                                                        AndesBadgePill statusReport = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
                                                        if (statusReport != null) {
                                                            id = R.id.user_id;
                                                            AndesTextView userId = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (userId != null) {
                                                                // The cast throws ClassCastException if the layout's
                                                                // root is not a ConstraintLayout, after all fourteen
                                                                // children have already been found.
                                                                return new ReportListDetailBinding((ConstraintLayout) rootView, appId, contentContainer, dateReport, descriptionReport, deviceModelId, dogCaseId, headerContainer, lastActivityScreen, platformId, reportCardDetail, reportTitle, reportType, statusReport, userId);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ReportListDetailBinding inflate(LayoutInflater inflater) {
        // The null parent and false attachToRoot leave the tree detached, so the caller decides
        // where getRoot is placed.
        View view = inflater.inflate(R.layout.fragment_report_list_detail, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        // Returns the same root instance on every call; nothing is inflated again.
        return rootView;
    }
}
