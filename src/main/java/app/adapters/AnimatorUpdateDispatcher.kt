/*
 * Feeds each frame of a ValueAnimator into one of several widget kinds, chosen by the integer
 * type. The target is stored as Any and cast on every frame, so the type and target given at
 * construction must match, or the first frame throws ClassCastException. The progress bar path
 * uses reflective static methods that the companion looks up lazily.
 */
package app.adapters

import android.animation.ValueAnimator
import android.view.View
import com.etebarian.meowbottomnavigation.MeowBottomNavigation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.SheetShape
import com.google.android.material.textfield.HintExpansion
import com.google.android.material.textfield.TextInputLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class AnimatorUpdateDispatcher(val target:Any, val type:Int) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Any type outside 0 to 4 falls to the last branch, which treats the target as the bottom
        // navigation and sets curveProgress to twice the animated fraction, so it runs from 0 to 2
        // and halfway gives 1.
        when(type){
            0->{
                // Scales a 0 to 1 float to a 0 to 255 alpha; 0.5 gives 127.5, which is truncated
                // to 127.
                val animAlpha = (animation.animatedValue as Float * 255).toInt()
                val animated = target as AnimatedViews
                animated.primaryDrawable.setAlpha(animAlpha)
                animated.secondaryDrawable.setAlpha(animAlpha)
                animated.view.invalidate()
            }
            1->HintExpansion.set(target as TextInputLayout, animation.animatedValue as Float)
            2->(target as View).invalidate()
            3->{
                // A value that is not a Float skips the frame instead of throwing, unlike the
                // other branches.
                val value = animation.animatedValue as? Float
                if (value != null) {
                    val bar = target as CircularProgressBar
                    if (bar.indeterminateMode) {
                        setIndeterminateProgress.invoke(null, bar, value)
                        val toRight = isToRight.invoke(null, bar, indeterminateDirection.invoke(null, bar)) as Boolean
                        // Maps a 0 to 100 value onto 0 to 360 degrees from a 270 base, so 25 gives
                        // 360 when moving right and 180 when moving left.
                        setIndeterminateAngle.invoke(null, bar, 270f + if (toRight) value * 360 / 100 else -(value * 360 / 100))
                    } else {
                        bar.progress = value
                    }
                }
            }
            4->{
                val value = animation.animatedValue as Float
                // If no shape is found for the behavior, of returns null and the frame is ignored.
                SheetShape.of(target as BottomSheetBehavior<*>)?.interpolation = value
            }
            else->{
                (target as MeowBottomNavigation).curveProgress = 2f * animation.animatedFraction
            }
        }
    }

    /**
     * The bar keeps its indeterminate members private; these are the static accessors through
     * which its own animation reaches them, which the compiler doesn't let code call by name.
     * Looked up once, not on every frame.
     */
    private companion object {
        val setIndeterminateProgress by lazy { barAccessor("access\$setProgressIndeterminateMode\$p", Float::class.java) }
        val indeterminateDirection by lazy { barAccessor("access\$getProgressDirectionIndeterminateMode\$p") }
        val isToRight by lazy { barAccessor("access\$isToRight", CircularProgressBar.ProgressDirection::class.java) }
        val setIndeterminateAngle by lazy { barAccessor("access\$setStartAngleIndeterminateMode\$p", Float::class.java) }

        /**
         * Each accessor is static and takes the bar as its first parameter, so callers pass null
         * as the receiver. A missing name throws NoSuchMethodException on the first use of that
         * lazy value.
         */
        fun barAccessor(name: String, vararg params: Class<*>) =
            CircularProgressBar::class.java.getMethod(name, CircularProgressBar::class.java, *params)
    }
}
