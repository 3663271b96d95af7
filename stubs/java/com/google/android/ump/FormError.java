// Stand-in for the User Messaging Platform's FormError (the consent SDK is served by no registry): a
// consent request or form failure; this stand-in reports none, so it is only a parameter type.
package com.google.android.ump;

/**
 * No getters here, unlike the SDK's getErrorCode and getMessage.
 */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
