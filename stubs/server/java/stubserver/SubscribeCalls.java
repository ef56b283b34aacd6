/*
 * Part of the stand-in server for the app's API (stubs/server): subscriptions of a signed-in member
 * to a route (subscribe_type "route", value a route type such as "hnm3u8"), a collection
 * ("collection", value its id, or a play URL of one of its vods) or a video ("video", value a
 * vod_id), and read marks; both are kept while the server runs. subscribe, subscribe/detail,
 * subscribe/list, subscribe/vod-list, subscribe/read and subscribe/latest-update answer from them
 * and the data set.
 */
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntPredicate;

import stubserver.StubData.Vod;

final class SubscribeCalls {

    private static final class Subscription {
        final String type;
        final String value;

        Subscription(String type, String value) {
            this.type = type;
            this.value = value;
        }
    }

    private final StubData data;
    /** member id -> "type:value" -> subscription, in subscribing order */
    private final Map<Integer, LinkedHashMap<String, Subscription>> subscriptions = new HashMap<>();
    /** member id -> "type:value" -> read time (epoch seconds) */
    private final Map<Integer, Map<String, Long>> readMarks = new HashMap<>();

    SubscribeCalls(StubData data) {
        this.data = data;
    }

    private LinkedHashMap<String, Subscription> of(AccountCalls.Member m) {
        return subscriptions.computeIfAbsent(m.id, k -> new LinkedHashMap<>());
    }

    private static String type(RecordedRequest req) {
        String type = StubData.nz(req.param("subscribe_type"));
        if (!type.equals("route") && !type.equals("collection") && !type.equals("video")) {
            throw new StubServer.ApiError(400, "订阅类型错误");
        }
        return type;
    }

    /**
     * The canonical value (route type, collection id, vod id) of what the request's
     * subscribe_type_value names, or null.
     */
    private String resolve(String type, RecordedRequest req) {
        String value = StubData.nz(req.param("subscribe_type_value"));
        switch (type) {
            case "route":
                return data.route(value) == null ? null : value;
            case "collection": {
                StubData.Collection c = data.collection(value);
                if (c == null) {
                    Object[] owner = data.ownerOfMediaUrl(value);
                    if (owner != null) {
                        for (StubData.Collection x : data.collections) {
                            if (x.vod_ids.contains(((Vod) owner[0]).vod_id)) {
                                c = x;
                                break;
                            }
                        }
                    }
                }
                return c == null ? null : String.valueOf(c.video_collection_id);
            }
            default:
                Vod v = data.vod(value);
                return v == null ? null : String.valueOf(v.vod_id);
        }
    }

    private boolean isSubscribed(AccountCalls.Member m, String type, String value) {
        return of(m).containsKey(type + ":" + value);
    }

    /** Which vod ids the member (null: nobody signed in) subscribed to as videos. */
    IntPredicate subscribedVideos(AccountCalls.Member m) {
        return m == null ? StubData.NONE_SUBSCRIBED : id -> isSubscribed(m, "video", String.valueOf(id));
    }

    /** subscribe: SubscribeStateBean. */
    Object subscribe(AccountCalls.Member m, RecordedRequest req) {
        String type = type(req);
        String value = resolve(type, req);
        if (value == null) {
            throw new StubServer.ApiError(404, "订阅对象不存在");
        }
        boolean already = isSubscribed(m, type, value);
        if (!already) {
            of(m).put(type + ":" + value, new Subscription(type, value));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("msg", already ? "已订阅" : "订阅成功");
        return out;
    }

    /** subscribe/detail: SubscribeDataBean with the section of the asked type (all null for an unknown value). */
    Object detail(AccountCalls.Member m, RecordedRequest req) {
        String type = type(req);
        String value = resolve(type, req);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("route_subscribe_info", null);
        out.put("collection_subscribe_info", null);
        out.put("video_subscribe_info", null);
        if (value == null) {
            return out;
        }
        int status = isSubscribed(m, type, value) ? 1 : 0;
        if (type.equals("route")) {
            StubData.Route r = data.route(value);
            int count = unreadOnRoute(m, value);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("latest_update_count", count);
            info.put("route_name", r.route_name);
            info.put("route_type", r.route_type);
            info.put("subscribe_recommend_text", StubData.nz(r.recommend_text)
                    .replace("{route_name}", r.route_name).replace("{count}", String.valueOf(count)));
            info.put("subscribe_status", status);
            out.put("route_subscribe_info", info);
        } else if (type.equals("collection")) {
            StubData.Collection c = data.collection(value);
            List<Vod> vods = newestFirst(data.vodsOf(c));
            Set<String> tags = new LinkedHashSet<>();
            for (Vod v : vods) {
                tags.addAll(StubData.splitList(v.vod_class));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("cover_image", data.image("collection-" + c.video_collection_id));
            info.put("subscribe_status", status);
            info.put("update_des", vods.isEmpty() ? "暂无内容"
                    : "共" + vods.size() + "部，最新《" + vods.get(0).vod_name + "》");
            info.put("update_time", vods.isEmpty() ? "" : StubData.formatMinute(StubData.updated(vods.get(0))));
            info.put("video_collection_id", c.video_collection_id);
            info.put("video_collection_title", c.video_collection_title);
            info.put("video_tag_list", new ArrayList<>(tags).subList(0, Math.min(5, tags.size())));
            info.put("video_type", c.video_type);
            out.put("collection_subscribe_info", info);
        } else {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("subscribe_status", status);
            out.put("video_subscribe_info", info);
        }
        return out;
    }

    /** Vods on the route updated after the member's read mark for it (all of them before any mark). */
    private int unreadOnRoute(AccountCalls.Member m, String routeType) {
        long mark = readMarks.getOrDefault(m.id, Map.of()).getOrDefault("route:" + routeType, 0L);
        int n = 0;
        for (Vod v : data.vodsOnRoute(routeType)) {
            if (StubData.updated(v) > mark) {
                n++;
            }
        }
        return n;
    }

    /** subscribe/list: SubscribeListBean of the member's routes and collections. */
    Object list(AccountCalls.Member m) {
        List<Map<String, Object>> routes = new ArrayList<>();
        List<Map<String, Object>> collections = new ArrayList<>();
        for (Subscription s : of(m).values()) {
            if (s.type.equals("route")) {
                StubData.Route r = data.route(s.value);
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("route_name", r.route_name);
                x.put("route_type", r.route_type);
                routes.add(x);
            } else if (s.type.equals("collection")) {
                StubData.Collection c = data.collection(s.value);
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("video_collection_id", c.video_collection_id);
                x.put("video_collection_title", c.video_collection_title);
                x.put("cover_image", data.image("collection-" + c.video_collection_id));
                collections.add(x);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("route_list", routes);
        out.put("video_collection_list", collections);
        return out;
    }

    /**
     * subscribe/vod-list: the vods of one subscribed route or collection, or (type "video") every
     * subscribed video; newest first, paged by page (from 1) and page_size. Not subscribed: empty.
     */
    Object vodList(AccountCalls.Member m, RecordedRequest req) {
        String type = type(req);
        int page = StubData.intParam(req, "page", 1, 1, Integer.MAX_VALUE);
        int size = StubData.intParam(req, "page_size", 10, 1, 50);
        List<Vod> vods = new ArrayList<>();
        if (type.equals("video")) {
            for (Subscription s : of(m).values()) {
                if (s.type.equals("video")) {
                    vods.add(data.vod(s.value));
                }
            }
        } else {
            String value = resolve(type, req);
            if (value != null && isSubscribed(m, type, value)) {
                vods.addAll(type.equals("route") ? data.vodsOnRoute(value) : data.vodsOf(data.collection(value)));
            }
        }
        return data.vodPage(newestFirst(vods), page, size, 0, subscribedVideos(m));
    }

    /** subscribe/read: marks what subscribe_type / subscribe_type_value name as read now. */
    Object markRead(AccountCalls.Member m, RecordedRequest req) {
        String type = type(req);
        String value = resolve(type, req);
        if (value == null) {
            throw new StubServer.ApiError(404, "订阅对象不存在");
        }
        long now = System.currentTimeMillis() / 1000;
        readMarks.computeIfAbsent(m.id, k -> new HashMap<>()).put(type + ":" + value, now);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("subscribe_type", type);
        out.put("subscribe_type_value", value);
        out.put("read_time", now);
        return out;
    }

    /**
     * subscribe/latest-update: SubscribeLatestUpdateDataBean naming the subscription whose newest
     * vod was updated last (null without subscriptions).
     */
    Object latestUpdate(AccountCalls.Member m) {
        Subscription best = null;
        long bestTime = Long.MIN_VALUE;
        String bestTitle = null;
        for (Subscription s : of(m).values()) {
            List<Vod> vods;
            String title;
            if (s.type.equals("route")) {
                vods = data.vodsOnRoute(s.value);
                title = data.route(s.value).route_name;
            } else if (s.type.equals("collection")) {
                StubData.Collection c = data.collection(s.value);
                vods = data.vodsOf(c);
                title = c.video_collection_title;
            } else {
                Vod v = data.vod(s.value);
                vods = List.of(v);
                title = v.vod_name;
            }
            for (Vod v : vods) {
                // ">=" lets the later subscription win a tie
                if (StubData.updated(v) >= bestTime) {
                    bestTime = StubData.updated(v);
                    best = s;
                    bestTitle = title;
                }
            }
        }
        Map<String, Object> info = null;
        if (best != null) {
            info = new LinkedHashMap<>();
            info.put("category_type", best.type);
            info.put("title", bestTitle);
            info.put("update_time", StubData.formatSecond(bestTime));
            info.put("value", best.value);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("latest_update_info", info);
        return out;
    }

    private static List<Vod> newestFirst(List<Vod> vods) {
        List<Vod> out = new ArrayList<>(vods);
        out.sort(StubData.NEWEST_FIRST);
        return out;
    }
}
