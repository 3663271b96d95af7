/*
 * Enum of two swipe directions, each carrying a fixed integer code in value.
 */
package app.direction;

public enum SwipeDirection {
    TO_RIGHT(1),
    TO_LEFT(2);
    public final int value;
    SwipeDirection(int value){
        this.value=value;
    }
}
