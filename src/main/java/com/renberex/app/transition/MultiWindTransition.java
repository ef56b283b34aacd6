/*
 * Combines bounds, view transform and image-matrix changes into one transition set that runs all
 * three at once over 380 milliseconds.
 */
package com.renberex.app.transition;

import androidx.transition.ChangeBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.ChangeTransform;
import androidx.transition.TransitionSet;

public class MultiWindTransition extends TransitionSet {
    public MultiWindTransition() {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform());
        setDuration(380);
    }
}
