/*
 * Three named int values, each reassignable because none is final.
 */
package com.lanbelor.epsbooks;

public abstract class StatusIds {
    public static int correct = 2131755008;
    public static int loading = 2131755011;
    public static int wrong = 2131755012;
}
