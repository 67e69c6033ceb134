/*
 * Checks the RevealAnimations helpers under Robolectric. It covers the circular reveal animator on
 * a view attached to an activity, the distance and interpolation math, the tint-mode mapping, and
 * colour state list lookup from a TypedArray. It also covers how playTogetherAfterDelay fills an
 * AnimatorSet from a list of animators.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Looper;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RevealAnimationsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void revealAnimatorMovesRevealInfoToTarget() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CircularRevealFrameLayout view = new CircularRevealFrameLayout(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Before any setRevealInfo call, creating the animator throws IllegalStateException. Once
        // a starting RevealInfo of (100, 100, 10) is set, creation succeeds.
        assertThrows(IllegalStateException.class,
            () -> RevealAnimations.createRevealAnimator(view, 5, 5, 50));

        view.setRevealInfo(new CircularRevealWidget.RevealInfo(100, 100, 10));
        Animator animator = RevealAnimations.createRevealAnimator(view, 5, 5, 50);
        animator.start();
        // end() moves the animator to its final frame, so the view's reveal info must then equal
        // the target center (5, 5) and radius 50.
        animator.end();
        CircularRevealWidget.RevealInfo info = view.getRevealInfo();
        assertEquals(5, info.centerX, 0.001);
        assertEquals(5, info.centerY, 0.001);
        assertEquals(50, info.radius, 0.001);
    }

    @Test
    public void mathAndTintModes() {
        // Distance from (0, 0) to (3, 4) is the 3-4-5 triangle's 5. interpolate(10, 20, 0.25) is
        // 10 + 0.25 × 10 = 12.5.
        assertEquals(5, RevealAnimations.distanceBetween(0, 0, 3, 4), 0.0001);
        assertEquals(12.5, RevealAnimations.interpolate(10, 20, 0.25f), 0.0001);
        // Code 5 yields SRC_IN even though ADD is passed as the fallback. Code 4 with XOR as the
        // fallback must give XOR.
        assertSame(PorterDuff.Mode.SRC_IN, RevealAnimations.toTintMode(5, PorterDuff.Mode.ADD));
        assertSame(PorterDuff.Mode.XOR, RevealAnimations.toTintMode(4, PorterDuff.Mode.XOR));
    }

    @Test
    public void colourResourceAttributeResolvesToItsColours() {
        int[] attrs = {android.R.attr.textColor, android.R.attr.textColorHint};
        // Only textColor is set, to a colour resource. Index 0 must resolve through the context to
        // white, and index 1 (textColorHint, not set) must give null.
        TypedArray typedArray = context.getResources().obtainAttributes(Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.textColor, "@android:color/white").build(), attrs);
        assertEquals(Color.WHITE, RevealAnimations.resolveColorStateList(context, typedArray, 0).getDefaultColor());
        assertNull(RevealAnimations.resolveColorStateList(context, typedArray, 1));
    }

    @Test
    public void longestDelayPlusDurationLeads() {
        // The delayed animator ends at 100 + 300 = 400 ms and the other at 0 + 500 = 500 ms.
        // Afterwards the list's first element must last 500 ms, the largest delay plus duration,
        // and the set must hold three children, one more than passed in.
        ValueAnimator delayed = ValueAnimator.ofInt(0, 1).setDuration(300);
        delayed.setStartDelay(100);
        List<Animator> animators = new ArrayList<>(Arrays.asList(delayed, ValueAnimator.ofInt(0, 1).setDuration(500)));
        AnimatorSet set = new AnimatorSet();
        RevealAnimations.playTogetherAfterDelay(set, animators);
        assertEquals(500, animators.get(0).getDuration());
        assertEquals(3, set.getChildAnimations().size());
        // Arrays.asList returns a fixed-size list, and here the call throws
        // UnsupportedOperationException. That is why the first call is given a mutable ArrayList.
        assertThrows(UnsupportedOperationException.class,
            () -> RevealAnimations.playTogetherAfterDelay(new AnimatorSet(), Arrays.asList(delayed)));
    }
}
