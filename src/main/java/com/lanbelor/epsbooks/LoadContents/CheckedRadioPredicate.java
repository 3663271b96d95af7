/*
 * Keeps only radio buttons that are currently checked; any other element type throws
 * ClassCastException.
 */
package com.lanbelor.epsbooks.LoadContents;

import android.widget.RadioButton;

import java.util.function.Predicate;

public final class CheckedRadioPredicate implements Predicate {
    public final boolean test(Object obj) {
        return ((RadioButton) obj).isChecked();
    }
}
