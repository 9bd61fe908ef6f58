package messages;

import com.lowagie.text.error_messages.MessageLocalization;

/** iText 5 MessageLocalization: get(key) is getComposedMessage(key). */
public final class Messages {
    private Messages() {
    }

    /**
     * Only the key is passed, so the message gets no arguments filled in.
     */
    public static String get(String key) {
        return MessageLocalization.getComposedMessage(key);
    }
}
