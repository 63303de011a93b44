/*
 * Callback that receives a walkthrough coachmark step together with the position of the section it
 * belongs to.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder;

import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep;

public interface CoachmarkStepListener {
        void showCoachmarkStep(int sectionPosition, AndesWalkthroughCoachmarkStep step);
    }
