/*
 * Describes how to build an action bar. createActionBar turns an AppCompatActivity and Toolbar
 * into an ActionBarComponent, and the getters supply layout, menu, home icon and colour ints.
 */
package com.quanerex.android.action.bar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public interface ActionBarConfigurator {

    ActionBarComponent createActionBar(AppCompatActivity activity, Toolbar toolbar);

    int getLayoutRes();

    int getMenuRes();

    int getHomeIconRes();

    int getBackgroundColor();

    int getTitleColor();
}
