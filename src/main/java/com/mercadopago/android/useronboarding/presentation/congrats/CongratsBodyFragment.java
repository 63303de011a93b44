/*
 * Fragment that draws a congrats body from a list of body items passed in its arguments. onCreate
 * reads the list, onCreateView inflates the layout and keeps its container, and onViewCreated
 * hands both to CongratsBodyRenderer together with the activity. The list must therefore be read
 * before the view is built, and the container must exist before rendering.
 */
package com.mercadopago.android.useronboarding.presentation.congrats;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mercadopago.android.congrats.presentation.view.CongratFragment;
import com.mercadopago.android.useronboarding.R;
import com.mercadopago.android.useronboarding.core.domain.model.OnboardingBodyItem;
import com.mercadopago.android.useronboarding.presentation.congrats.renderer.CongratsBodyRenderer;

import java.util.ArrayList;

public class CongratsBodyFragment extends CongratFragment
{
    public static final String TITLE_BUTTON_TYPE = "TITLE_BUTTON";
    public static final String TEXT_TYPE = "TEXT";
    public static final String IMAGE_TYPE = "IMAGE";
    public static final String SEPARATOR_TYPE = "SEPARATOR";
    /**
     * Key under which callers store the parcelable ArrayList that onCreate reads.
     */
    public static final String ARGUMENTS_BODY_CONGRATS = "body";

    /**
     * Stays null when there are no arguments or the key is absent; it is passed to the renderer as
     * is.
     */
    private ArrayList<OnboardingBodyItem> bodyArrayList;

    /**
     * Bound in onCreateView and used in renderBody; it is null until the view is inflated.
     */
    private LinearLayout congratsContainer;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null)
        {
            bodyArrayList = args.getParcelableArrayList(ARGUMENTS_BODY_CONGRATS);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.user_onboarding_congrats_body_fragment, container, false);
        congratsContainer = (LinearLayout) view.findViewById(R.id.user_onboarding_congrats_container);

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Rendering happens here, after the base class's onViewCreated, when the container has
        // already been bound.
        renderBody();
    }

    private void renderBody()
    {
        // A new renderer is made on every view creation, so a recreated view draws the body again
        // from the same list.
        CongratsBodyRenderer bodyRenderer = new CongratsBodyRenderer(bodyArrayList);
        bodyRenderer.render(getActivity(), congratsContainer);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }
}
