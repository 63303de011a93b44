/*
 * Exposes view ids from R.id as plain static int fields of a class that cannot be instantiated,
 * each field named after the id it copies. The values are read from R.id once, when the class is
 * first initialized, and other code reads them through IdResources.
 */
package com.quanerex.android.live_activities;

public final class IdResources {
    /**
     * The private constructor means the class is only ever used through its static fields.
     */
    private IdResources() {
    }

    /**
     * Each field holds an int id, not a view, so getting the view still needs a lookup such as
     * findViewById on the inflated layout. If an id is removed from the layouts, its line here
     * fails to compile.
     */
    public static int app_icon = R.id.app_icon;
    public static int app_name = R.id.app_name;
    public static int bottom_pill = R.id.bottom_pill;
    public static int first_section_finished = R.id.first_section_finished;
    public static int first_section_loading = R.id.first_section_loading;
    public static int footer_text = R.id.footer_text;
    public static int large_text = R.id.large_text;
    public static int live_activity_large_container = R.id.live_activity_large_container;
    public static int live_activity_small_container = R.id.live_activity_small_container;
    public static int main_image = R.id.main_image;
    public static int main_pill = R.id.main_pill;
    public static int main_text = R.id.main_text;
    public static int main_title = R.id.main_title;
    public static int primary_pill_text = R.id.primary_pill_text;
    public static int progress_bar_first_section = R.id.progress_bar_first_section;
    public static int progress_bar_second_section = R.id.progress_bar_second_section;
    public static int progressbar = R.id.progressbar;
    public static int rating_asset = R.id.rating_asset;
    public static int rating_section = R.id.rating_section;
    public static int scoring_pill = R.id.scoring_pill;
    public static int scoring_pill_text = R.id.scoring_pill_text;
    public static int second_section_checkmark = R.id.second_section_checkmark;
    public static int second_section_finished = R.id.second_section_finished;
    public static int second_section_loading = R.id.second_section_loading;
    public static int secondary_pill_text = R.id.secondary_pill_text;
    public static int secondary_title = R.id.secondary_title;
    public static int top_pill = R.id.top_pill;
    public static int top_scoring_pill = R.id.top_scoring_pill;
}
