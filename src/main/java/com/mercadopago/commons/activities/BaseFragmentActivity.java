/*
 * Gives subclasses helpers to reuse or create fragments by tag and to show them in a container
 * with a fade transition, optionally recording the change on the back stack.
 */
package com.mercadopago.commons.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.mercadopago.sdk.activities.BaseActivity;

import timber.log.Timber;

public abstract class BaseFragmentActivity extends BaseActivity {

    public static final String FRAGMENT_ARGS = "com.mercadopago.core.FRAGMENT_ARGS";

    /**
     * Returns the fragment already registered under name, or else a new instance made through the
     * no-argument constructor and marked to be retained across configuration changes. The new
     * instance is not added to the manager here. If instantiation throws, the error is logged and
     * null is returned.
     */
    protected <S extends Fragment> S getFragment(Class<S> fragmentClass, String name) {

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(name);

        if (fragment == null) {

            try {

                fragment = fragmentClass.newInstance();
                fragment.setRetainInstance(true);
            } catch (Exception e) {

                Timber.e(e, getClass().toString());
            }
        }

        return fragmentClass.cast(fragment);
    }

    protected void replaceFragment(int containerId, Fragment fragment, String fragmentTag, String backStackStateName) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        // A null backStackStateName leaves the change off the back stack, so Back does not undo
        // it.
        if (backStackStateName != null) {

            transaction.addToBackStack(backStackStateName);
        }

        transaction.b(containerId, fragment, fragmentTag).b();
    }

    protected void cleanBackStack(String tag) {

        getSupportFragmentManager().a(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
