/*
 * Holds one animation resource id as a public, non-final static int.
 */
package com.lanbelor.epsbooks;

public abstract class AnimationResources {
    public static int shake_animation = 2130772012;
}
