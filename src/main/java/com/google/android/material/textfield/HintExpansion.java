package com.google.android.material.textfield;

/**
 * Sets how far a TextInputLayout's hint is expanded, as its own hint animation does; the helper
 * that draws the hint is package-private, so it is reached from this package.
 */
public final class HintExpansion {
    /**
     * Private: the class only holds the static setter.
     */
    private HintExpansion() {
    }

    /**
     * The fraction is passed on as given, with no range check here.
     */
    public static void set(TextInputLayout layout, float fraction) {
        layout.collapsingTextHelper.setExpansionFraction(fraction);
    }
}
