// Stand-in for the persistent cookie jar (package cookie): an OkHttp CookieJar that keeps every
// cookie in memory and writes the persistent ones (those with an expiry) through its
// CookiePersistor, so they survive a restart. Session cookies last as long as the jar.
package cookie;

import androidx.annotation.NonNull;

import cookiestore.CookiePersistor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    private final CookiePersistor persistor;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public PersistentCookieJar(CookiePersistor persistor) {
        this.persistor = persistor;
        for (Cookie cookie : persistor.loadAll()) {
            cookies.put(CookiePersistor.keyOf(cookie), cookie);
        }
    }

    @Override
    public synchronized void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> received) {
        List<Cookie> persistent = new ArrayList<>();
        List<Cookie> notPersistent = new ArrayList<>();
        for (Cookie cookie : received) {
            cookies.put(CookiePersistor.keyOf(cookie), cookie);
            if (cookie.persistent()) {
                persistent.add(cookie);
            } else {
                notPersistent.add(cookie);
            }
        }
        // A session cookie that replaces a stored one must not come back after a restart.
        persistor.removeAll(notPersistent);
        persistor.saveAll(persistent);
    }

    @NonNull
    @Override
    public synchronized List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> matching = new ArrayList<>();
        for (Iterator<Cookie> it = cookies.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        if (!expired.isEmpty()) {
            persistor.removeAll(expired);
        }
        return matching.isEmpty() ? Collections.emptyList() : matching;
    }
}
