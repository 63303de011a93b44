/*
 * Base fragment that ties an MvpViewHolder to the fragment's view lifecycle. onCreate asks the
 * subclass for its holder through createPresenter and stores it in the delegate. onViewCreated
 * attaches the subclass's getMvpView result, and onDestroyView detaches it. Since both view
 * callbacks read the delegate, onCreate must have run before either of them.
 */
package com.quanerex.android.instore.core.ui.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quanerex.android.uicomponents.mvp.MvpView;

public abstract class MvpAbstractFragment<V extends MvpView, P extends MvpViewHolder>
    extends Fragment {

    /**
     * Delegate of the fragment.
     */
    public FragmentDelegate delegate;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final MvpViewHolder viewHolder = createPresenter();
        // Built here because the holder is needed before any view callback; onViewCreated and
        // onDestroyView read it without a null check.
        delegate = new FragmentDelegate(viewHolder);
    }

    @Override
    public final void onDestroyView() {
        final MvpViewHolder viewHolder = delegate.viewHolder;
        final Activity activity = getActivity();
        // A null activity counts as not changing configurations.
        final boolean activityChangingConfigurations = activity != null &&
            activity.isChangingConfigurations();
        // True only if the fragment retains its instance and the activity is recreating for a
        // configuration change.
        final boolean retainInstance = getRetainInstance() && activityChangingConfigurations;
        // Detaching happens before super.onDestroyView, while the fragment's view still exists.
        viewHolder.detachView(retainInstance);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FragmentDelegate fragmentDelegate = delegate;
        final V view2 = getMvpView();

        final MvpViewHolder viewHolder = fragmentDelegate.viewHolder;

        viewHolder.attachView(view2);
    }

    public abstract MvpViewHolder createPresenter();

    public abstract V getMvpView();

    @NonNull
    @Override
    public String toString() {
        return "MvpAbstractFragment{" +
            "delegate=" + delegate +
            '}';
    }
}
