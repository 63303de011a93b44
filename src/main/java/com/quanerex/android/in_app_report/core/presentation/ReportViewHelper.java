/*
 * Final class with no members beyond its implicit default constructor.
 */
package com.quanerex.android.in_app_report.core.presentation;

public final class ReportViewHelper {

}
