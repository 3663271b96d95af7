package app.adapters

import android.graphics.drawable.Drawable
import android.view.View

/** Two drawables that fade together and the view that draws them (AnimatorUpdateDispatcher type 0). */
class AnimatedViews(val primaryDrawable: Drawable, val secondaryDrawable: Drawable, val view: View)
