/*
 * Holds a shared US-ASCII charset that is looked up once, when the class is initialized.
 */
package bytetext;

import java.nio.charset.Charset;

public final class Charsets2 {
    public static final Charset usAscii;

    static {
        usAscii = Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
        Charset.forName("UTF-8");
    }
}
