// Stand-in for the persistent cookie jar's cookie store (package cookiestore): keeps OkHttp cookies in
// SharedPreferences ("cookie_store"), one entry per cookie identity, each in Set-Cookie form.
package cookiestore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CookiePersistor {

    private final SharedPreferences prefs;

    public CookiePersistor(Context context) {
        prefs = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE);
    }

    /** A cookie replaces another with the same key (same name, domain, path and scheme). */
    public static String keyOf(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode(entry.getKey(), String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.putString(keyOf(cookie), cookie.toString());
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(keyOf(cookie));
        }
        editor.apply();
    }

    /** Parses the stored Set-Cookie text against a URL on the cookie's own domain and path. */
    private static Cookie decode(String key, String setCookie) {
        int schemeEnd = key.indexOf("://");
        int nameStart = key.lastIndexOf('|');
        if (schemeEnd < 0 || nameStart < schemeEnd) {
            return null;
        }
        HttpUrl url = HttpUrl.parse(key.substring(0, nameStart));
        return url == null ? null : Cookie.parse(url, setCookie);
    }
}
