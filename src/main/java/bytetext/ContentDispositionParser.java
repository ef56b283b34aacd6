/*
 * Parses a Content-Disposition header value with the mime4j parser, but only on the first call to
 * getParam or getParseError. Failures are stored rather than thrown, so callers must check
 * getParseError. The parameters are copied into the map only when a disposition type was read.
 */
package bytetext;

import org.apache.james.mime4j.field.contentdisposition.parser.ParseException;
import org.apache.james.mime4j.field.contentdisposition.parser.TokenMgrError;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ContentDispositionParser {
    private final Map<String, String> params;
    private String header;
    private boolean parsed;
    private ParseException parseError;

    public ContentDispositionParser(String header) {
        this.parsed = false;
        this.params = new HashMap<>();
        this.header = header;
    }

    private void parse() {
        org.apache.james.mime4j.field.contentdisposition.parser.ContentDispositionParser parser =
                new org.apache.james.mime4j.field.contentdisposition.parser.ContentDispositionParser(
                        new StringReader(this.header));
        try {
            parser.parse();
        } catch (ParseException e) {
            this.parseError = e;
        } catch (TokenMgrError e2) {
            this.parseError = new ParseException(e2);
        }
        String dispType = parser.getDispositionType();
        if (dispType != null) {
            dispType.toLowerCase(Locale.US);
            this.params.putAll(parser.getParameters());
        }
        // Set even after a failure, so each instance parses at most once and keeps whatever result
        // it got.
        this.parsed = true;
    }

    public String getParam(String paramName) {
        if (!this.parsed) {
            parse();
        }
        // The name is lowercased with the default locale, so a lookup matches only a parameter
        // whose stored key is lowercase.
        return this.params.get(paramName.toLowerCase());
    }

    public String getFilename() {
        return getParam("filename");
    }

    public ParseException getParseError() {
        if (!this.parsed) {
            parse();
        }
        return this.parseError;
    }
}
