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

    public static ReportListDetailBinding bind(View rootView) {
        int id;
        id = R.id.app_id;
        AndesTextView appId = (AndesTextView) ViewBindings.a(id, rootView);
        if (appId != null) {
            id = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.a(id, rootView);
            if (contentContainer != null) {
                id = R.id.date_report;
                AndesTextView dateReport = (AndesTextView) ViewBindings.a(id, rootView);
                if (dateReport != null) {
                    id = R.id.description_report;
                    AndesTextView descriptionReport = (AndesTextView) ViewBindings.a(id, rootView);
                    if (descriptionReport != null) {
                        id = R.id.devicemodel_id;
                        AndesTextView deviceModelId = (AndesTextView) ViewBindings.a(id, rootView);
                        if (deviceModelId != null) {
                            id = R.id.dogcase_id;
                            AndesTextView dogCaseId = (AndesTextView) ViewBindings.a(id, rootView);
                            if (dogCaseId != null) {
                                id = R.id.header_container;
                                LinearLayout headerContainer = (LinearLayout) ViewBindings.a(id, rootView);
                                if (headerContainer != null) {
                                    id = R.id.last_activity_screen;
                                    AndesTextView lastActivityScreen = (AndesTextView) ViewBindings.a(id, rootView);
                                    if (lastActivityScreen != null) {
                                        id = R.id.platform_id;
                                        AndesTextView platformId = (AndesTextView) ViewBindings.a(id, rootView);
                                        if (platformId != null) {
                                            id = R.id.report_card_detail;
                                            AndesCard reportCardDetail = (AndesCard) ViewBindings.a(id, rootView);
                                            if (reportCardDetail != null) {
                                                id = R.id.report_title;
                                                AndesTextView reportTitle = (AndesTextView) ViewBindings.a(id, rootView);
                                                if (reportTitle != null) {
                                                    id = R.id.report_type;
                                                    AndesTextView reportType = (AndesTextView) ViewBindings.a(id, rootView);
                                                    if (reportType != null) {
                                                        id = R.id.status_report;
                                                        AndesBadgePill statusReport = (AndesBadgePill) ViewBindings.a(id, rootView);
                                                        if (statusReport != null) {
                                                            id = R.id.user_id;
                                                            AndesTextView userId = (AndesTextView) ViewBindings.a(id, rootView);
                                                            if (userId != null) {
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ReportListDetailBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_report_list_detail, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
