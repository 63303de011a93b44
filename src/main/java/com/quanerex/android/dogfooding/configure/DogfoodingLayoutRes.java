/*
 * Holds layout resource id constants for the dogfooding report screens; the private constructor
 * prevents instances.
 */
package com.quanerex.android.dogfooding.configure;

public final class DogfoodingLayoutRes {
    public static int activity_restart = 2131624085;
    public static int fragment_report_list = 2131626291;
    public static int fragment_report_list_detail = 2131626292;
    public static int item_report_list = 2131626877;
    public static int report_list_container = 2131628371;

    private DogfoodingLayoutRes() {
    }
}
