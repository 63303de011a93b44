/*
 * Copies each R.id value into a static int field of the same name when the class initializes. The
 * binding classes pass these fields to ViewBindings.a, and on a null result to getResourceName for
 * the error message. One field can stand for views of different types in different layouts:
 * errorContainer is a FrameLayout in both FtuPjBinding and TabbarSwitchBinding, progress is an
 * AndesProgressIndicatorIndeterminate in those two but a Progress in StoriesActivityBinding, and
 * content is a ViewPager2 in StoriesActivityBinding but a ConstraintLayout in
 * StoriesStoryItemWidgetBinding.
 */
package com.quanerex.android.hub_seller.hub_seller;

public final class ViewIds {
    public static int asset = R.id.asset;
    public static int back_button = R.id.back_button;
    public static int bottomText = R.id.bottomText;
    public static int card = R.id.card;
    public static int closeButton = R.id.closeButton;
    public static int container = R.id.container;
    public static int content = R.id.content;
    public static int controls = R.id.controls;
    public static int cta = R.id.cta;
    public static int cta_button = R.id.cta_button;
    public static int errorContainer = R.id.errorContainer;
    public static int first_row_text = R.id.first_row_text;
    public static int first_row_thumbnail = R.id.first_row_thumbnail;
    public static int fragment_container = R.id.fragment_container;
    public static int ftu_button = R.id.ftu_button;
    public static int ftu_button_back = R.id.ftu_button_back;
    public static int ftu_content_container = R.id.ftu_content_container;
    public static int ftu_image = R.id.ftu_image;
    public static int ftu_subtitle = R.id.ftu_subtitle;
    public static int ftu_title = R.id.ftu_title;
    public static int image = R.id.image;
    public static int lottie = R.id.lottie;
    public static int nextStoryButton = R.id.nextStoryButton;
    public static int previousStoryButton = R.id.previousStoryButton;
    public static int progress = R.id.progress;
    public static int progressBar = R.id.progressBar;
    public static int progressContainer = R.id.progressContainer;
    public static int second_row_text = R.id.second_row_text;
    public static int second_row_thumbnail = R.id.second_row_thumbnail;
    public static int spinner = R.id.spinner;
    public static int title = R.id.title;
    public static int toolbar = R.id.toolbar;
    public static int topText = R.id.topText;

    private ViewIds() {
    }
}
