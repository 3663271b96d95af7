package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * The background shape of a BottomSheetBehavior's sheet (null when the sheet has none); its getter
 * is package-private, so it is reached from this package.
 */
public final class SheetShape {
    /**
     * Not instantiable; only the static accessor is used.
     */
    private SheetShape() {
    }

    /**
     * Returns the behavior's drawable as is. Callers must handle null.
     */
    public static MaterialShapeDrawable of(BottomSheetBehavior<?> behavior) {
        return behavior.getMaterialShapeDrawable();
    }
}
