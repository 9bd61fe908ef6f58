package validation;

import android.util.Patterns;

/**
 * Format checks for the contact fields of the forms.
 */
public final class InputValidator {
    private InputValidator() {
    }

    public static boolean isValidEmail(CharSequence text) {
        // null gives false. matches() needs the whole text to fit the pattern, not just a part of
        // it.
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isValidPhone(CharSequence text) {
        return text != null && Patterns.PHONE.matcher(text).matches();
    }
}
