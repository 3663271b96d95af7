/*
 * Groups color resource ids as public, non-final static ints that callers pass to
 * ContextCompat.getColor, as AudioPlayerFragment does with black and white.
 */
package com.lanbelor.epsbooks;

public abstract class ColorResources {
    public static int Green = 2131034112;
    public static int Red = 2131034113;
    public static int black = 2131034147;
    public static int dark_purple = 2131034177;
    public static int deep_purple = 2131034178;
    public static int ic_launcher_background = 2131034231;
    public static int light_gray = 2131034232;
    public static int light_purple = 2131034233;
    public static int soft_orange = 2131034904;
    public static int white = 2131034913;
}
