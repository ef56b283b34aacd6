/*
 * Part of the stand-in server for the app's API (stubs/server): the content calls (config,
 * home/config, home/good-site, search/config, search/good-site, search/vod, found/category-list,
 * found/category-site, vod/info, vod/recommend) and the search suggestions (GET /su?wd=), each
 * computed from the data set and the request's parameters.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.IntPredicate;
import java.util.function.ToIntFunction;

import stubserver.StubData.Vod;

/**
 * Each call reads the shared StubData and returns LinkedHashMaps and lists, so keys keep the order
 * they were put in. The only state of its own is searchCounts: searchVods adds to it on first
 * pages and hotWords reads it, so the hot words that appConfig returns move with earlier searches.
 * Searching uses score(), which gives each term the weight of the best field it matches and 0 when
 * any term matches nothing. best() keeps the vods above a floor, ordered by score and then
 * NEWEST_FIRST, and serves both searchVods and recommendVods (with likeness). suggestions returns
 * JSONP text rather than a map.
 */
final class ContentCalls {

    private final StubData data;

    /** How often each keyword was searched (first pages only); it lifts the hot words. */
    private final Map<String, Integer> searchCounts = new HashMap<>();

    ContentCalls(StubData data) {
        this.data = data;
    }

    // ------------------------------------------------------------------ config

    /** AppConfigBean. */
    Object appConfig() {
        StubData.App a = data.app;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("advideo_free_count", a.advideo_free_count);
        m.put("account_bind_popup_switch", a.account_bind_popup_switch);
        m.put("app_version", a.app_version);
        m.put("hot_search_keywords", hotWords());
        m.put("more_route", a.more_route);
        List<Map<String, Object>> products = new ArrayList<>();
        for (StubData.Product p : data.products) {
            products.add(productJson(p));
        }
        m.put("product_list", products);
        m.put("website_blacklist", a.website_blacklist);
        return m;
    }

    /** The data's hot words, the ones searched most here first (ties keep the data's weight order). */
    List<String> hotWords() {
        List<StubData.HotWord> words = new ArrayList<>(data.hot_words);
        words.sort(Comparator.comparingInt((StubData.HotWord w) ->
                -(w.weight + 10 * searchCounts.getOrDefault(normal(w.word), 0))));
        List<String> out = new ArrayList<>();
        for (StubData.HotWord w : words) {
            if (out.size() < data.app.hot_words_limit) {
                out.add(w.word);
            }
        }
        return out;
    }

    private static Map<String, Object> productJson(StubData.Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", p.amount);
        m.put("origin_amount", p.origin_amount);
        m.put("product_id", p.product_id);
        m.put("product_name", p.product_name);
        m.put("product_code", p.product_code);
        // the discount label only where the price is below the original one, e.g. "5.0折"
        m.put("discount", p.amount < p.origin_amount
                ? String.format(Locale.ROOT, "%.1f折", p.amount * 10f / p.origin_amount) : "");
        m.put("subscript_text", StubData.nz(p.subscript_text));
        m.put("subscript_type", StubData.nz(p.subscript_type));
        m.put("bottom_text", StubData.nz(p.bottom_text));
        m.put("main_text", StubData.nz(p.main_text));
        m.put("remark", StubData.nz(p.remark));
        return m;
    }

    /** HomeConfigBean: the first pop-up and widget of the data that fit the bundle id and version code. */
    Object homeConfig(RecordedRequest req) {
        String bundle = StubData.nz(req.param("bundleid"));
        int version = StubData.intParam(req, "app-version", 0, 0, Integer.MAX_VALUE);
        Map<String, Object> popup = null;
        for (StubData.Popup p : data.popups) {
            if (fits(p.bundle_ids, p.min_version_code, p.max_version_code, bundle, version)) {
                popup = new LinkedHashMap<>();
                popup.put("daily_display_count", p.daily_display_count);
                popup.put("popup_config_id", p.popup_config_id);
                popup.put("popup_type", p.popup_type);
                popup.put("remark", p.remark);
                Map<String, Object> ad = null;
                if (p.ad != null) {
                    ad = new LinkedHashMap<>();
                    ad.put("image_url", data.image(p.ad.image));
                    ad.put("target_type", p.ad.target_type);
                    ad.put("target_url", p.ad.target_url);
                }
                popup.put("ad", ad);
                break;
            }
        }
        Map<String, Object> widget = null;
        for (StubData.Widget w : data.widgets) {
            if (fits(w.bundle_ids, w.min_version_code, w.max_version_code, bundle, version)) {
                widget = new LinkedHashMap<>();
                widget.put("image_url", data.image(w.image));
                widget.put("remark", w.remark);
                widget.put("target_type", w.target_type);
                widget.put("target_url", w.target_url);
                break;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("popup_config", popup);
        m.put("widget_config", widget);
        return m;
    }

    private static boolean fits(List<String> bundles, int min, int max, String bundle, int version) {
        return (bundles == null || bundles.isEmpty() || bundles.contains(bundle))
                && version >= min && (max == 0 || version <= max);
    }

    // ------------------------------------------------------------------ sites

    Object homeGoodSites() {
        return ranked(true);
    }

    Object searchGoodSites() {
        return ranked(false);
    }

    private List<Map<String, Object>> ranked(boolean home) {
        List<StubData.Site> sites = new ArrayList<>();
        for (StubData.Site s : data.sites) {
            if ((home ? s.home_rank : s.search_rank) != null) {
                sites.add(s);
            }
        }
        sites.sort(Comparator.comparingInt(s -> home ? s.home_rank : s.search_rank));
        List<Map<String, Object>> out = new ArrayList<>();
        for (StubData.Site s : sites) {
            out.add(data.siteJson(s));
        }
        return out;
    }

    /** SearchConfigDataBean: the engines, the default one first (the app takes the first as default). */
    Object searchConfig() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (StubData.Engine e : data.engines) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("des", e.des);
            m.put("icon", data.image("engine-" + e.key));
            m.put("name", e.name);
            // the app appends the typed words to this prefix
            m.put("url", data.server + "/web/search?engine=" + e.key + "&wd=");
            if (e.key.equals(data.app.default_engine)) {
                list.add(0, m);
            } else {
                list.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("search_site_config", list);
        return m;
    }

    /** Categories that hold at least one site. */
    Object categoryList() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (StubData.Category c : data.categories) {
            if (!sitesIn(c.category_id).isEmpty()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("category_id", c.category_id);
                m.put("category_name", c.category_name);
                out.add(m);
            }
        }
        return out;
    }

    /** The sites of category_id (JSON body); "0" or none gives every site. */
    Object categorySites(RecordedRequest req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (StubData.Site s : sitesIn(req.param("category_id"))) {
            out.add(data.siteJson(s));
        }
        return out;
    }

    private List<StubData.Site> sitesIn(String categoryId) {
        boolean all = categoryId == null || categoryId.isEmpty() || "0".equals(categoryId);
        List<StubData.Site> out = new ArrayList<>();
        for (StubData.Site s : data.sites) {
            if (all || (s.category_ids != null && s.category_ids.contains(categoryId))) {
                out.add(s);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ vods

    /**
     * search/vod: wd, page (from 1), page_size. A play URL of this server finds the vods on the same
     * route, its own vod first; other text is matched against names, people, classes and synopsis.
     */
    Object searchVods(RecordedRequest req) {
        long start = System.nanoTime();
        String wd = StubData.nz(req.param("wd")).trim();
        int page = StubData.intParam(req, "page", 1, 1, Integer.MAX_VALUE);
        int size = StubData.intParam(req, "page_size", 20, 1, 50);
        List<Vod> found = new ArrayList<>();
        Object[] owner = data.ownerOfMediaUrl(wd);
        if (owner != null) {
            Vod own = (Vod) owner[0];
            found.add(own);
            List<Vod> same = data.vodsOnRoute(((StubData.VodRoute) owner[1]).type);
            same.remove(own);
            same.sort(StubData.NEWEST_FIRST);
            found.addAll(same);
        } else if (!wd.isEmpty()) {
            found.addAll(best(v -> score(v, wd), 0));
            if (page == 1) {
                searchCounts.merge(normal(wd), 1, Integer::sum);
            }
        }
        long cost = (System.nanoTime() - start) / 1_000_000;
        return data.vodPage(found, page, size, cost, StubData.NONE_SUBSCRIBED);
    }

    /** The vods scoring above min, highest score first, then newest first. */
    private List<Vod> best(ToIntFunction<Vod> score, int min) {
        Map<Vod, Integer> scores = new HashMap<>();
        List<Vod> out = new ArrayList<>();
        for (Vod v : data.vods) {
            int s = score.applyAsInt(v);
            if (s > min) {
                scores.put(v, s);
                out.add(v);
            }
        }
        out.sort(Comparator.comparingInt((Vod v) -> -scores.get(v)).thenComparing(StubData.NEWEST_FIRST));
        return out;
    }

    /** Every word of the keyword must match somewhere; better places score more. */
    static int score(Vod v, String keyword) {
        int total = 0;
        for (String term : normal(keyword).split("\\s+")) {
            int best = 0;
            String name = normal(v.vod_name);
            if (name.equals(term)) {
                best = 100;
            } else if (name.startsWith(term)) {
                best = 80;
            } else if (name.contains(term)) {
                best = 60;
            } else if (normal(v.vod_en).replace(" ", "").contains(term.replace(" ", ""))) {
                best = 40;
            } else if (normal(v.vod_sub).contains(term)) {
                best = 35;
            } else if (people(v).contains(term)) {
                best = 30;
            } else if (normal(v.vod_actor + " " + v.vod_director + " " + v.vod_writer).contains(term)) {
                best = 20;
            } else if (normal(v.vod_class + " " + v.vod_tag + " " + v.type_name + " " + v.type_name_1
                    + " " + v.vod_area + " " + v.vod_year).contains(term)) {
                best = 10;
            } else if (normal(v.vod_content).contains(term)) {
                best = 5;
            }
            if (best == 0) {
                return 0;
            }
            total += best;
        }
        return total;
    }

    private static Set<String> people(Vod v) {
        Set<String> out = new LinkedHashSet<>();
        for (String s : new String[]{v.vod_actor, v.vod_director, v.vod_writer}) {
            for (String p : StubData.splitList(s)) {
                out.add(normal(p));
            }
        }
        return out;
    }

    static String normal(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    /** VodInfoDataBean for vod_id. */
    Object vodInfo(RecordedRequest req, IntPredicate subscribed) {
        Vod v = vodOf(req);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("info", data.vodJson(v, subscribed.test(v.vod_id)));
        return m;
    }

    /**
     * vod/recommend: vods like vod_id (same type, parent type, classes, people, area), most alike
     * first, paged by page (from 1) and page_size.
     */
    Object recommendVods(RecordedRequest req) {
        Vod base = vodOf(req);
        int page = StubData.intParam(req, "page", 1, 1, Integer.MAX_VALUE);
        int size = StubData.intParam(req, "page_size", 20, 1, 50);
        // a shared area alone (likeness 1) does not make a recommendation
        List<Vod> alike = best(v -> v == base ? 0 : likeness(base, v), 1);
        return data.vodPage(alike, page, size, 0, StubData.NONE_SUBSCRIBED);
    }

    /** The vod of the request's vod_id; 404 when there is none. */
    private Vod vodOf(RecordedRequest req) {
        Vod v = data.vod(req.param("vod_id"));
        if (v == null) {
            throw new StubServer.ApiError(404, "视频不存在");
        }
        return v;
    }

    private static int likeness(Vod a, Vod b) {
        int s = 0;
        if (a.type_id == b.type_id) {
            s += 3;
        }
        if (a.type_id_1 == b.type_id_1) {
            s += 2;
        }
        s += common(StubData.splitList(a.vod_class), StubData.splitList(b.vod_class));
        s += common(StubData.splitList(a.vod_tag), StubData.splitList(b.vod_tag));
        s += 2 * common(StubData.splitList(a.vod_actor), StubData.splitList(b.vod_actor));
        s += 2 * common(StubData.splitList(a.vod_director), StubData.splitList(b.vod_director));
        if (a.vod_area != null && a.vod_area.equals(b.vod_area)) {
            s += 1;
        }
        return s;
    }

    private static int common(Set<String> a, Set<String> b) {
        int n = 0;
        for (String x : a) {
            if (b.contains(x)) {
                n++;
            }
        }
        return n;
    }

    // ------------------------------------------------------------------ suggestions

    /**
     * GET /su?wd=text[&cb=name]: a JSONP body like Baidu's,
     * window.baidu.sug({"q":"text","p":false,"s":[...]}); with up to 10 words from the data (hot
     * words, vod names, people, site names) that start with the text (or a vod name whose pinyin
     * does), then ones that contain it.
     */
    String suggestions(RecordedRequest req) {
        String q = StubData.nz(req.param("wd"));
        String key = normal(q);
        Set<String> candidates = new LinkedHashSet<>();
        for (StubData.HotWord w : data.hot_words) {
            candidates.add(w.word);
        }
        for (Vod v : data.vods) {
            candidates.add(v.vod_name);
        }
        for (Vod v : data.vods) {
            candidates.addAll(StubData.splitList(v.vod_actor));
            candidates.addAll(StubData.splitList(v.vod_director));
        }
        for (StubData.Site s : data.sites) {
            candidates.add(s.site_name);
        }
        List<String> starts = new ArrayList<>();
        List<String> contains = new ArrayList<>();
        if (!key.isEmpty()) {
            for (String c : candidates) {
                String n = normal(c);
                if (n.startsWith(key)) {
                    starts.add(c);
                } else if (n.contains(key)) {
                    contains.add(c);
                }
            }
        }
        // pinyin typed for a vod name ("xingji" -> 星际归途)
        String compact = key.replace(" ", "");
        if (!compact.isEmpty()) {
            for (Vod v : data.vods) {
                if (normal(v.vod_en).replace(" ", "").startsWith(compact)
                        && !starts.contains(v.vod_name) && !contains.contains(v.vod_name)) {
                    starts.add(v.vod_name);
                }
            }
        }
        starts.addAll(contains);
        List<String> s = starts.subList(0, Math.min(10, starts.size()));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("q", q);
        m.put("p", false);
        m.put("s", s);
        String cb = req.param("cb");
        if (cb == null || !cb.matches("[A-Za-z_$][A-Za-z0-9_$.]*")) {
            cb = "window.baidu.sug";
        }
        return cb + "(" + StubServer.GSON.toJson(m) + ");";
    }
}
