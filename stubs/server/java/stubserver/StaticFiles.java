/*
 * Part of the stand-in server for the app's API (stubs/server): the files the data set points at,
 * all served by the server itself so nothing leaves the machine: pictures (/img/<name>.png, a PNG
 * drawn from the name), media (/media/<vod>/<route>/<episode>.m3u8 with its .ts segments, or .mp4;
 * small files whose bytes come from their names, for players and downloads to fetch), and web pages
 * (/web/search?engine=&wd= for the search engines, /web/site/<id>, /web/vod/<id>).
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import stubserver.StubData.Vod;

/**
 * answer() tries the picture pattern, the media pattern, /web/search and the site or vod page
 * pattern in that order, and returns an Answer holding the content type and bytes, or null when
 * nothing matches. Pictures are PNGs built by hand: raw RGB rows, each with a filter byte of 0,
 * are deflated and wrapped in IHDR, IDAT and IEND chunks, each with a CRC32. Media first checks
 * the vod, its route and the episode range. A route whose format is mp4 serves only .mp4; any
 * other route serves an m3u8 playlist of SEGMENTS .ts pieces; every other mix gives null. Pages
 * are HTML with escaped text and links built from data.server.
 */
final class StaticFiles {

    static final class Answer {
        final String type;
        final byte[] bytes;

        Answer(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final Pattern IMAGE = Pattern.compile("/img/([A-Za-z0-9_-]+)\\.png");
    private static final Pattern MEDIA = Pattern.compile("/media/(\\d+)/([A-Za-z0-9_]+)/(\\d+)(?:-(\\d+))?\\.(m3u8|ts|mp4)");
    private static final Pattern PAGE = Pattern.compile("/web/(site|vod)/([A-Za-z0-9_-]+)");
    private static final int SEGMENTS = 3;

    private final StubData data;

    StaticFiles(StubData data) {
        this.data = data;
    }

    /** The file for a GET/HEAD request, or null (404). */
    Answer answer(RecordedRequest req) {
        if (!req.method().equals("GET") && !req.method().equals("HEAD")) {
            return null;
        }
        String path = req.path();
        Matcher m = IMAGE.matcher(path);
        if (m.matches()) {
            return new Answer("image/png", picture(m.group(1)));
        }
        m = MEDIA.matcher(path);
        if (m.matches()) {
            return media(m);
        }
        if (path.equals("/web/search")) {
            return html(searchPage(StubData.nz(req.param("engine")), StubData.nz(req.param("wd"))));
        }
        m = PAGE.matcher(path);
        if (m.matches()) {
            String page = m.group(1).equals("site") ? sitePage(data.site(m.group(2))) : vodPage(data.vod(m.group(2)));
            return page == null ? null : html(page);
        }
        return null;
    }

    // ------------------------------------------------------------------ pictures

    /** A 120x120 PNG: a colour from the name's digest with a lighter disc in the middle. */
    static byte[] picture(String name) {
        byte[] d = StubData.md5(name);
        int r = 90 + (d[0] & 0x7f), g = 90 + (d[1] & 0x7f), b = 90 + (d[2] & 0x7f);
        int size = 120;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                int dx = x - size / 2, dy = y - size / 2;
                boolean disc = dx * dx + dy * dy < (size / 3) * (size / 3);
                raw.write(disc ? (r + 255) / 2 : r);
                raw.write(disc ? (g + 255) / 2 : g);
                raw.write(disc ? (b + 255) / 2 : b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = new byte[13];
        putInt(header, 0, size);
        putInt(header, 4, size);
        header[8] = 8;  // bit depth
        header[9] = 2;  // RGB
        chunk(png, "IHDR", header);
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] len = new byte[4];
        putInt(len, 0, body.length);
        out.writeBytes(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.writeBytes(c);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }

    // ------------------------------------------------------------------ media

    private Answer media(Matcher m) {
        Vod v = data.vod(m.group(1));
        StubData.VodRoute vr = v == null ? null : StubData.routeOf(v, m.group(2));
        int episode = Integer.parseInt(m.group(3));
        if (vr == null || episode < 1 || episode > vr.episodes) {
            return null;
        }
        StubData.Route route = data.route(vr.type);
        boolean mp4Route = route != null && "mp4".equals(route.format);
        String ext = m.group(5);
        String label = v.vod_name + " " + StubData.episodeName(v, episode) + " " + vr.type;
        if (ext.equals("m3u8") && !mp4Route && m.group(4) == null) {
            StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n");
            for (int i = 0; i < SEGMENTS; i++) {
                sb.append("#EXTINF:10.0,\n").append(episode).append('-').append(i).append(".ts\n");
            }
            sb.append("#EXT-X-ENDLIST\n");
            return new Answer("application/vnd.apple.mpegurl", sb.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (ext.equals("ts") && !mp4Route && m.group(4) != null && Integer.parseInt(m.group(4)) < SEGMENTS) {
            return new Answer("video/mp2t", transportStream(label + " #" + m.group(4)));
        }
        if (ext.equals("mp4") && mp4Route && m.group(4) == null) {
            return new Answer("video/mp4", mp4(label));
        }
        return null;
    }

    /** 32 MPEG-TS packets (188 bytes, sync byte 0x47) carrying bytes drawn from the label. */
    private static byte[] transportStream(String label) {
        byte[] seed = StubData.md5(label);
        byte[] out = new byte[188 * 32];
        for (int p = 0; p < 32; p++) {
            int at = p * 188;
            out[at] = 0x47;
            out[at + 1] = (byte) (p == 0 ? 0x41 : 0x01);  // payload start on the first packet, PID 0x100
            out[at + 2] = 0x00;
            out[at + 3] = (byte) (0x10 | (p & 0x0f));      // payload only, continuity counter
            for (int i = 4; i < 188; i++) {
                out[at + i] = (byte) (seed[(p + i) % seed.length] ^ i);
            }
        }
        return out;
    }

    /** An ftyp box and a free box holding the label, padded to 1 KiB. */
    private static byte[] mp4(String label) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] ftyp = new byte[24];
        putInt(ftyp, 0, 24);
        System.arraycopy("ftypisom".getBytes(StandardCharsets.US_ASCII), 0, ftyp, 4, 8);
        putInt(ftyp, 12, 0x200);
        System.arraycopy("isommp41".getBytes(StandardCharsets.US_ASCII), 0, ftyp, 16, 8);
        out.writeBytes(ftyp);
        byte[] text = label.getBytes(StandardCharsets.UTF_8);
        byte[] free = new byte[1024 - 24];
        putInt(free, 0, free.length);
        System.arraycopy("free".getBytes(StandardCharsets.US_ASCII), 0, free, 4, 4);
        System.arraycopy(text, 0, free, 8, Math.min(text.length, free.length - 8));
        out.writeBytes(free);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ pages

    private static Answer html(String page) {
        return new Answer("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return StubData.nz(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head>\n<body>\n" + body + "</body></html>\n";
    }

    private String searchPage(String engineKey, String wd) {
        String engine = "搜索";
        for (StubData.Engine e : data.engines) {
            if (e.key.equals(engineKey)) {
                engine = e.name;
            }
        }
        StringBuilder body = new StringBuilder("<h1>" + esc(engine) + "</h1>\n<p>关键词：" + esc(wd) + "</p>\n<ul>\n");
        int n = 0;
        if (!wd.trim().isEmpty()) {
            List<Vod> vods = new ArrayList<>();
            for (Vod v : data.vods) {
                if (ContentCalls.score(v, wd) > 0) {
                    vods.add(v);
                }
            }
            vods.sort(Comparator.comparingInt((Vod v) -> -ContentCalls.score(v, wd)));
            for (Vod v : vods) {
                body.append("<li><a href=\"").append(data.server).append("/web/vod/").append(v.vod_id).append("\">")
                        .append(esc(v.vod_name)).append("</a> ").append(esc(StubData.blurb(v))).append("</li>\n");
                n++;
            }
            String key = ContentCalls.normal(wd);
            for (StubData.Site s : data.sites) {
                if (ContentCalls.normal(s.site_name + " " + s.site_intro).contains(key)) {
                    body.append("<li><a href=\"").append(data.server).append("/web/site/").append(s.site_id).append("\">")
                            .append(esc(s.site_name)).append("</a> ").append(esc(s.site_intro)).append("</li>\n");
                    n++;
                }
            }
        }
        body.append("</ul>\n<p>找到约 ").append(n).append(" 条结果</p>\n");
        return page(wd + " - " + engine, body.toString());
    }

    private String sitePage(StubData.Site s) {
        if (s == null) {
            return null;
        }
        List<Vod> newest = new ArrayList<>(data.vods);
        newest.sort(StubData.NEWEST_FIRST);
        StringBuilder body = new StringBuilder("<h1>" + esc(s.site_name) + "</h1>\n<p>" + esc(s.site_intro) + "</p>\n");
        body.append("<p>").append(esc(s.editor_recommend)).append("</p>\n<h2>最近更新</h2>\n<ul>\n");
        for (Vod v : newest.subList(0, Math.min(10, newest.size()))) {
            body.append("<li><a href=\"").append(data.server).append("/web/vod/").append(v.vod_id).append("\">")
                    .append(esc(v.vod_name)).append("</a> ").append(esc(StubData.state(v))).append("</li>\n");
        }
        body.append("</ul>\n");
        return page(s.site_name, body.toString());
    }

    private String vodPage(Vod v) {
        if (v == null) {
            return null;
        }
        StringBuilder body = new StringBuilder("<h1>" + esc(v.vod_name) + "</h1>\n");
        body.append("<img src=\"").append(data.image("vod-" + v.vod_id)).append("\" alt=\"").append(esc(v.vod_name)).append("\">\n");
        body.append("<p>").append(esc(v.vod_year)).append(" / ").append(esc(v.vod_area)).append(" / ")
                .append(esc(v.vod_class)).append("</p>\n<p>").append(esc(v.vod_content)).append("</p>\n");
        if (!v.routes.isEmpty()) {
            body.append("<video controls src=\"").append(data.playUrl(v, v.routes.get(0), 1)).append("\"></video>\n");
        }
        for (StubData.VodRoute vr : v.routes) {
            StubData.Route r = data.route(vr.type);
            body.append("<h2>").append(esc(r == null ? vr.type : r.route_name)).append("</h2>\n<ul>\n");
            for (int i = 1; i <= vr.episodes; i++) {
                body.append("<li><a href=\"").append(data.playUrl(v, vr, i)).append("\">")
                        .append(esc(StubData.episodeName(v, i))).append("</a></li>\n");
            }
            body.append("</ul>\n");
        }
        return page(v.vod_name, body.toString());
    }
}
