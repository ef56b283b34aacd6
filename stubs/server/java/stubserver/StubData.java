/*
 * Part of the stand-in server for the app's API (stubs/server): the data set it answers from
 * (stubserver/data.json on the class path, "{server}" in it standing for the server's own address),
 * its lookups, and the JSON shapes of the app's beans that several calls share (VodInfoBean,
 * VodListDataBean, SiteInfoBean).
 */
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntPredicate;

/**
 * Loads stubserver/data.json from the class path, replaces each "{server}" with the base URL minus
 * its trailing '/', and parses the result with StubServer.GSON into the nested classes, whose
 * field names match the JSON keys. The transient server field is set after parsing, and image,
 * playUrl, siteJson and ownerOfMediaUrl build on it. Lookups scan their lists and return the first
 * match or null, and an id that is not a number also gives null. vodJson emits one channel and one
 * play list per route, with media URLs that ownerOfMediaUrl maps back to their vod and route;
 * vodPage slices 1-based pages of those maps.
 */
final class StubData {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    // ---- the parts of data.json (field names are its keys)
    static final class App {
        String app_version;
        int advideo_free_count;
        int account_bind_popup_switch;
        String more_route;
        List<String> website_blacklist;
        int hot_words_limit;
        long token_lifetime_seconds;
        String sign_secret;
        String default_engine;
        String alipay_app_id;
        String wechat_appid;
        String wechat_partnerid;
        String wechat_key;
    }

    static final class Engine {
        String key;
        String name;
        String des;
    }

    static final class Category {
        String category_id;
        String category_name;
    }

    static final class Site {
        String site_id;
        String site_name;
        String site_intro;
        String editor_recommend;
        List<String> category_ids;
        Integer home_rank;
        Integer search_rank;
    }

    static final class Product {
        String product_id;
        String product_code;
        String product_name;
        float amount;
        float origin_amount;
        int vip_days;
        String subscript_text;
        String subscript_type;
        String bottom_text;
        String main_text;
        String remark;
    }

    static final class Ad {
        String image;
        String target_type;
        String target_url;
    }

    static final class Popup {
        int popup_config_id;
        String popup_type;
        String remark;
        int daily_display_count;
        List<String> bundle_ids;
        int min_version_code;
        int max_version_code;
        Ad ad;
    }

    static final class Widget {
        String image;
        String remark;
        String target_type;
        String target_url;
        List<String> bundle_ids;
        int min_version_code;
        int max_version_code;
    }

    static final class Route {
        String route_type;
        String route_name;
        String format;
        String recommend_text;
    }

    static final class VodRoute {
        String type;
        int episodes;
    }

    static final class Vod {
        int vod_id;
        String vod_name;
        String vod_en;
        String vod_sub;
        int type_id;
        String type_name;
        int type_id_1;
        String type_name_1;
        String vod_class;
        String vod_tag;
        String vod_actor;
        String vod_director;
        String vod_writer;
        String vod_author;
        String vod_area;
        String vod_lang;
        String vod_year;
        String vod_version;
        String vod_content;
        String vod_time;
        String vod_time_add;
        boolean finished;
        List<VodRoute> routes;
    }

    static final class Collection {
        int video_collection_id;
        String video_collection_title;
        String video_type;
        List<Integer> vod_ids;
    }

    static final class HotWord {
        String word;
        int weight;
    }

    App app;
    List<HotWord> hot_words;
    List<Engine> engines;
    List<Category> categories;
    List<Site> sites;
    List<Product> products;
    List<Popup> popups;
    List<Widget> widgets;
    List<Route> routes;
    List<Vod> vods;
    List<Collection> collections;

    /** The server's address without the trailing '/'. */
    transient String server;

    static StubData load(String baseUrl) throws IOException {
        String text;
        try (InputStream in = StubData.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) {
                throw new IOException("stubserver/data.json is not on the class path");
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String server = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        StubData d = StubServer.GSON.fromJson(text.replace("{server}", server), StubData.class);
        d.server = server;
        return d;
    }

    // ---------------------------------------------------------------- lookups

    Vod vod(int id) {
        for (Vod v : vods) {
            if (v.vod_id == id) {
                return v;
            }
        }
        return null;
    }

    Vod vod(String id) {
        Integer n = toInt(id);
        return n == null ? null : vod(n);
    }

    Route route(String type) {
        for (Route r : routes) {
            if (r.route_type.equals(type)) {
                return r;
            }
        }
        return null;
    }

    Collection collection(String id) {
        Integer n = toInt(id);
        for (Collection c : collections) {
            if (n != null && c.video_collection_id == n) {
                return c;
            }
        }
        return null;
    }

    Site site(String id) {
        for (Site s : sites) {
            if (s.site_id.equals(id)) {
                return s;
            }
        }
        return null;
    }

    Product product(String code) {
        for (Product p : products) {
            if (p.product_code.equals(code)) {
                return p;
            }
        }
        return null;
    }

    List<Vod> vodsOnRoute(String routeType) {
        List<Vod> out = new ArrayList<>();
        for (Vod v : vods) {
            if (routeOf(v, routeType) != null) {
                out.add(v);
            }
        }
        return out;
    }

    List<Vod> vodsOf(Collection c) {
        List<Vod> out = new ArrayList<>();
        for (int id : c.vod_ids) {
            Vod v = vod(id);
            if (v != null) {
                out.add(v);
            }
        }
        return out;
    }

    static VodRoute routeOf(Vod v, String routeType) {
        for (VodRoute r : v.routes) {
            if (r.type.equals(routeType)) {
                return r;
            }
        }
        return null;
    }

    /** The vod and route a media URL of this server belongs to, or null. */
    Object[] ownerOfMediaUrl(String url) {
        String prefix = server + "/media/";
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        String[] parts = url.substring(prefix.length()).split("[/?#]");
        if (parts.length < 3) {
            return null;
        }
        Vod v = vod(parts[0]);
        if (v == null || routeOf(v, parts[1]) == null) {
            return null;
        }
        return new Object[]{v, routeOf(v, parts[1])};
    }

    // ---------------------------------------------------------------- times and small helpers

    static long epochSeconds(String dateTime) {
        return LocalDateTime.parse(dateTime, DATE_TIME).atZone(ZONE).toEpochSecond();
    }

    static String formatMinute(long epochSeconds) {
        return MINUTE.format(java.time.Instant.ofEpochSecond(epochSeconds).atZone(ZONE));
    }

    static String formatSecond(long epochSeconds) {
        return DATE_TIME.format(java.time.Instant.ofEpochSecond(epochSeconds).atZone(ZONE));
    }

    static long updated(Vod v) {
        return epochSeconds(v.vod_time);
    }

    static final Comparator<Vod> NEWEST_FIRST = Comparator.comparingLong(v -> -updated(v));

    /** For vod lists that mark no vod as subscribed. */
    static final IntPredicate NONE_SUBSCRIBED = id -> false;

    static Integer toInt(String s) {
        if (s == null) {
            return null;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An int request parameter, clamped to [min, max]; absent or not a number gives def. */
    static int intParam(RecordedRequest req, String name, int def, int min, int max) {
        Integer n = toInt(req.param(name));
        return n == null ? def : Math.max(min, Math.min(max, n));
    }

    static Set<String> splitList(String s) {
        Set<String> out = new LinkedHashSet<>();
        if (s != null) {
            for (String part : s.split("[,，/、\\s]+")) {
                if (!part.isEmpty()) {
                    out.add(part);
                }
            }
        }
        return out;
    }

    static byte[] md5(String s) {
        try {
            return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String image(String name) {
        return server + "/img/" + name + ".png";
    }

    // ---------------------------------------------------------------- shapes of the app's beans

    static int episodes(Vod v) {
        int max = 0;
        for (VodRoute r : v.routes) {
            max = Math.max(max, r.episodes);
        }
        return max;
    }

    static String episodeName(Vod v, int index) {
        return v.routes.size() > 0 && episodes(v) == 1 ? "正片" : String.format("第%02d集", index);
    }

    String playUrl(Vod v, VodRoute vr, int index) {
        Route r = route(vr.type);
        String ext = r != null && "mp4".equals(r.format) ? "mp4" : "m3u8";
        return server + "/media/" + v.vod_id + "/" + vr.type + "/" + index + "." + ext;
    }

    /** MacCMS-style state text from the episode count: 正片 / 全N集 / 更新至第N集. */
    static String state(Vod v) {
        int n = episodes(v);
        if (n <= 1) {
            return "正片";
        }
        return v.finished ? "全" + n + "集" : "更新至第" + n + "集";
    }

    /** The first sentence of the synopsis, at most 40 characters. */
    static String blurb(Vod v) {
        String c = v.vod_content == null ? "" : v.vod_content;
        int end = c.indexOf('。');
        String first = end < 0 ? c : c.substring(0, end + 1);
        return first.length() > 40 ? first.substring(0, 40) + "…" : first;
    }

    /** A VodInfoBean. */
    Map<String, Object> vodJson(Vod v, boolean subscribed) {
        List<Map<String, Object>> channels = new ArrayList<>();
        List<String> channelNames = new ArrayList<>();
        List<String> channelTypes = new ArrayList<>();
        List<Map<String, Object>> playList = new ArrayList<>();
        List<String> from = new ArrayList<>();
        int urlCount = 0;
        for (VodRoute vr : v.routes) {
            Route r = route(vr.type);
            String name = r == null ? vr.type : r.route_name;
            Map<String, Object> ch = new LinkedHashMap<>();
            ch.put("channel_name", name);
            ch.put("channel_type", vr.type);
            ch.put("created_time", formatSecond(updated(v)));
            ch.put("count", vr.episodes);
            channels.add(ch);
            channelNames.add(name);
            channelTypes.add(vr.type);
            from.add(vr.type);

            List<Map<String, Object>> urls = new ArrayList<>();
            for (int i = 1; i <= vr.episodes; i++) {
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("name", episodeName(v, i));
                u.put("play_url", playUrl(v, vr, i));
                urls.add(u);
            }
            urlCount += urls.size();
            Map<String, Object> pl = new LinkedHashMap<>();
            pl.put("play_from_name", name);
            pl.put("play_from_type", vr.type);
            pl.put("url_list", urls);
            playList.add(pl);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("channel_list", channels);
        m.put("channel_name_list", channelNames);
        m.put("channel_type_list", channelTypes);
        m.put("is_subscribe", subscribed ? 1 : 0);
        m.put("play_list", playList);
        m.put("total_play_url_count", urlCount);
        m.put("type_id", v.type_id);
        m.put("type_id_1", v.type_id_1);
        m.put("type_name", v.type_name);
        m.put("type_name_1", v.type_name_1);
        m.put("vod_actor", nz(v.vod_actor));
        m.put("vod_area", nz(v.vod_area));
        m.put("vod_author", nz(v.vod_author));
        m.put("vod_blurb", blurb(v));
        m.put("vod_class", nz(v.vod_class));
        m.put("vod_content", nz(v.vod_content));
        m.put("vod_director", nz(v.vod_director));
        m.put("vod_en", nz(v.vod_en));
        m.put("vod_id", v.vod_id);
        m.put("vod_lang", nz(v.vod_lang));
        m.put("vod_name", v.vod_name);
        m.put("vod_pic", image("vod-" + v.vod_id));
        m.put("vod_play_from", String.join("$$$", from));
        m.put("vod_state", state(v));
        m.put("vod_sub", nz(v.vod_sub));
        m.put("vod_tag", nz(v.vod_tag));
        m.put("vod_time", updated(v));
        m.put("vod_time_add", (int) epochSeconds(v.vod_time_add));
        m.put("vod_type", v.type_id_1);
        m.put("vod_type_name", v.type_name_1);
        m.put("vod_version", nz(v.vod_version));
        m.put("vod_writer", nz(v.vod_writer));
        m.put("vod_year", nz(v.vod_year));
        return m;
    }

    /** A VodListDataBean holding one page of the given vods (1-based page); list and vod_list alike. */
    Map<String, Object> vodPage(List<Vod> all, int page, int pageSize, long costMillis,
                                IntPredicate subscribed) {
        int total = all.size();
        int pageCount = (total + pageSize - 1) / pageSize;
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < Math.min(total, page * pageSize); i++) {
            Vod v = all.get(i);
            items.add(vodJson(v, subscribed.test(v.vod_id)));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("limit", String.valueOf(pageSize));
        m.put("page", page);
        m.put("page_count", pageCount);
        m.put("search_cost", (int) costMillis);
        m.put("list", items);
        m.put("vod_list", items);
        m.put("total", total);
        return m;
    }

    /** A SiteInfoBean. */
    Map<String, Object> siteJson(Site s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("editor_recommend", nz(s.editor_recommend));
        m.put("site_address", server + "/web/site/" + s.site_id);
        m.put("site_icon", image("site-" + s.site_id));
        m.put("site_id", s.site_id);
        m.put("site_intro", nz(s.site_intro));
        m.put("site_name", s.site_name);
        return m;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }
}
