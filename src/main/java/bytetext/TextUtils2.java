/*
 * Text helpers: a whitespace test that accepts only space, tab, CR and LF, and a charset lookup by
 * name that returns null instead of throwing.
 */
package bytetext;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

public class TextUtils2 {
    public static boolean isWhitespace(final char ch) {
        return ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n';
    }

    public static boolean isAllWhitespace(final String string) {
        if (string == null) {
            throw new IllegalArgumentException("String may not be null");
        }
        for (int i = 0, len = string.length(); i < len; i++) {
            if (!isWhitespace(string.charAt(i))) {return false;}
        }
        // An empty string counts as all whitespace.
        return true;
    }

    public static Charset charsetOf(final String name) {
        if (name == null) {
            return null;
        }
        try {
            return Charset.forName(name);
        } catch (IllegalCharsetNameException | UnsupportedCharsetException ex) {
            return null;
        }
    }
}
