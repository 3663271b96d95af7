/*
 * Checks that AnimatorUpdateDispatcher, given a target and a type number, applies one animator
 * update to that target the way the target's own animation would. Each case feeds the value at
 * fraction 0.5 and reads the effect back through a getter, a reflected field, or SheetShape. The
 * cases cover types 0, 1, 3, 4 and 5.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.SheetShape;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnimatorUpdateDispatcherTest {
    /**
     * Material widgets check for a Material theme when they are built, so the plain application
     * context is wrapped in one.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light);

    /** Sends target one update of an animation from 0 to end, halfway through. */
    private static void halfway(Object target, int type, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, end);
        // The default accelerate-decelerate interpolator maps fraction 0.5 to 0.5, so the animated
        // value is end/2 (for example 40 when end is 80) without starting the animator.
        animator.setCurrentFraction(0.5f);
        new AnimatorUpdateDispatcher(target, type).onAnimationUpdate(animator);
    }

    private static float privateFloat(CircularProgressBar bar, String name) throws Exception {
        java.lang.reflect.Field field = CircularProgressBar.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getFloat(bar);
    }

    @Test
    public void eachTypeUpdatesItsTarget() throws Exception {
        GradientDrawable primary = new GradientDrawable();
        GradientDrawable secondary = new GradientDrawable();
        halfway(new AnimatedViews(primary, secondary, new View(context)), 0, 1f);
        // 127 is half of 255 truncated to an int, applied to both drawables.
        assertEquals(127, primary.getAlpha());
        assertEquals(127, secondary.getAlpha());

        TextInputLayout layout = new TextInputLayout(context);
        halfway(layout, 1, 1f);
        // The helper field is not public, so the test reads it by reflection.
        java.lang.reflect.Field helper = TextInputLayout.class.getDeclaredField("collapsingTextHelper");
        helper.setAccessible(true);
        assertEquals(0.5f, ((CollapsingTextHelper) helper.get(layout)).getExpansionFraction(), 0.001f);

        CircularProgressBar bar = new CircularProgressBar(context, null);
        halfway(bar, 3, 80f);
        // In determinate mode, type 3 sets progress to the animated value: halfway from 0 to 80
        // gives 40.
        assertEquals(40f, bar.getProgress(), 0.001f);
        // In indeterminate mode the spinner's own progress and angle move, as in the bar's own animation.
        CircularProgressBar spinner = new CircularProgressBar(context, null);
        spinner.setIndeterminateMode(true);
        halfway(spinner, 3, 50f);
        // In indeterminate mode the public progress stays 0 and the start angle stays 270. The
        // private indeterminate fields move instead: progress to 25, halfway to 50, and the angle
        // to 360.
        assertEquals(0f, spinner.getProgress(), 0.001f);
        assertEquals(270f, spinner.getStartAngle(), 0.001f);
        assertEquals(25f, privateFloat(spinner, "progressIndeterminateMode"), 0.001f);
        assertEquals(360f, privateFloat(spinner, "startAngleIndeterminateMode"), 0.001f);

        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>(context, Robolectric.buildAttributeSet()
            .addAttribute(com.google.android.material.R.attr.shapeAppearance, "@style/ShapeAppearance.MaterialComponents.LargeComponent")
            .build());
        // Type 4 sets the sheet shape's interpolation. That is why the behavior is built with a
        // shapeAppearance attribute; without one, SheetShape.of would return null.
        halfway(behavior, 4, 1f);
        assertEquals(0.5f, SheetShape.of(behavior).getInterpolation(), 0.001f);

        MeowBottomNavigation navigation = new MeowBottomNavigation(context, null);
        halfway(navigation, 5, 1f);
        // The expected value is 1, not 0.5, so type 5 does not copy the animated value straight
        // into the curve progress.
        assertEquals(1f, navigation.getCurveProgress(), 0.001f);
    }
}
