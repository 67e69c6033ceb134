package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.circularreveal.CircularRevealWidget;

import java.util.List;

/**
 * Helpers for reveal animations, color state lists and tint modes.
 */
public final class RevealAnimations {

  /**
   * The property animator always moves the view's reveal info to the target. On Lollipop and
   * later, a native circular reveal also grows from the current radius to radius, and both play
   * together.
   */
  public static Animator createRevealAnimator(
      CircularRevealWidget view, float centerX, float centerY, float radius) {
    ObjectAnimator objectAnimator =
        ObjectAnimator.ofObject(
            view,
            CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
            CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
            new CircularRevealWidget.RevealInfo(centerX, centerY, radius));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // The view must already hold reveal info, because its radius is the native reveal's starting
      // radius.
      CircularRevealWidget.RevealInfo revealInfo = view.getRevealInfo();
      if (revealInfo == null) {
        throw new IllegalStateException(
            "Caller must set a non-null RevealInfo before calling this.");
      }
      // The centre is truncated to whole pixels for the native reveal, so 10.9 becomes 10.
      Animator circularRevealAnimator =
          ViewAnimationUtils.createCircularReveal(
              (View) view, (int) centerX, (int) centerY, revealInfo.radius, radius);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(objectAnimator, circularRevealAnimator);
      return animatorSet;
    } else {
      return objectAnimator;
    }
  }

  /**
   * Straight-line distance. From (0,0) to (3,4) the result is 5.
   */
  public static float distanceBetween(float startX, float startY, float endX, float endY) {
	// this is actually using pythagorean theorem
    return (float) Math.hypot(endX - startX, endY - startY);
  }

  public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int attr) {
    // A nonzero resource id is resolved first. If there is none, or it resolves to null,
    // getColorStateList is used, which is null when the attribute is unset.
    if (typedArray.hasValue(attr)) {
      int value = typedArray.getResourceId(attr, 0);
      if (value != 0) {
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context, value);
        if (colorStateList != null) {
          return colorStateList;
        }
      }
    }
    return typedArray.getColorStateList(attr);
  }

  /**
   * Interpolates between a start float and an end float given some value between zero and one
   * inclusively.
   */
  public static float interpolate(float start, float end, float value) {
    // interpolate(10, 20, 0.25) gives 12.5. Values outside zero to one extrapolate; they are not
    // clamped.
    return start * (1 - value) + end * value;
  }
  
  public static PorterDuff.Mode toTintMode(int value, PorterDuff.Mode defaultMode) {
    // Unlisted codes return defaultMode.
    switch (value) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        return defaultMode;
    }
  }

  /**
   * Plays the animators together, led by an empty animator that lasts as long as the
   * longest delay plus duration among them.
   */
  public static void playTogetherAfterDelay(
      AnimatorSet animatorSet, List<Animator> animators) {
    // An animator with delay 100 and duration 300 and another with delay 0 and duration 500 give
    // 500.
    int animatorsSize = animators.size();
    long maxDelayPlusDuration = 0;
    // measure longest animation time + delay to get total duration to run animations
    for (int i = 0; i < animatorsSize; i++) {
      Animator animator = animators.get(i);
      long delayPlusDuration = animator.getStartDelay() + animator.getDuration();
      maxDelayPlusDuration = Math.max(maxDelayPlusDuration, delayPlusDuration);
    }
    // empty animator spanning the total duration, put first in the list
    Animator animator = ValueAnimator.ofInt(0, 0);
    animator.setDuration(maxDelayPlusDuration);
    // The list is changed in place, so it must allow add at index 0, or this throws.
    animators.add(0, animator);
    animatorSet.playTogether(animators);
  }
}
