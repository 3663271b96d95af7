/*
 * Maps an element to text: mode 0 casts it to RadioButton and returns its label, and every other
 * mode returns obj.toString().
 */
package com.lanbelor.epsbooks.LoadContents;

import android.widget.RadioButton;

import java.util.function.Function;

public final class ButtonTextExtractor implements Function {
	public final int mode;
	
	public ButtonTextExtractor(int i) {
		this.mode = i;
	}
	
	public final Object apply(Object obj) {
		switch (mode) {
			case 0:
				return ((RadioButton) obj).getText();
			case 1:
				return obj.toString();
			default:
				return obj.toString();
		}
	}
}
