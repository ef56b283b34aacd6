/*
 * Parses m3u8 text in one pass over its lines. Tag lines set pending state: bandwidth, media
 * sequence, duration, key and IV. The next URI line then uses that state. In a master list, each
 * URI after STREAM-INF competes on bandwidth for variantUrl. In a media list, each URI becomes a
 * Segment that copies the current key state and takes the next sequence number, and ivOf later
 * derives that segment's AES IV.
 */
package com.renberex.app.download;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

/**
 * 解析 m3u8 播放列表：主列表给出码率最高的子列表地址，媒体列表给出分片（含 EXT-X-MAP 初始化分片）、
 * 时长和 AES-128 密钥。相对地址按列表地址解析。
 */
final class M3u8Playlist {

    static final class Segment {
        String url;
        /** EXTINF 时长，写本地列表用 */
        String duration;
        /** AES-128 密钥地址，null 为不加密 */
        String keyUrl;
        /** 显式 IV，null 时用分片序号 */
        byte[] iv;
        /**
         * Media sequence number taken from the running counter in parse; it stays 0 for an init
         * segment, which never gets one.
         */
        long sequence;
        /** EXT-X-MAP 初始化分片 */
        boolean init;
    }

    /**
     * Captures NAME=value pairs where the value is either a quoted string, which may contain
     * commas, or runs up to the next comma. For example, BANDWIDTH=1280000,CODECS="avc1,mp4a"
     * yields two pairs.
     */
    private static final Pattern ATTR = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    /** 主列表里码率最高的子列表，媒体列表为 null */
    String variantUrl;
    final List<Segment> segments = new ArrayList<>();
    String targetDuration;

    static boolean isPlaylist(String text) {
        return text != null && text.trim().startsWith("#EXTM3U");
    }

    static M3u8Playlist parse(String text, String baseUrl) throws IOException {
        if (!isPlaylist(text)) {
            throw new IOException("不是 m3u8 列表");
        }
        M3u8Playlist playlist = new M3u8Playlist();
        // Starting at -1 lets a first variant whose bandwidth parsed as 0 still win.
        long bestBandwidth = -1;
        boolean streamInf = false;
        long bandwidth = 0;
        long sequence = 0;
        String duration = null;
        String keyUrl = null;
        byte[] iv = null;
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                streamInf = true;
                String bw = attrs(line).get("BANDWIDTH");
                // A missing or non-numeric BANDWIDTH counts as 0. Because the comparison below is
                // strict, the earlier of two equal variants is kept; for example, 800000, 1500000,
                // 1500000 selects the second.
                bandwidth = bw != null && bw.matches("\\d+") ? Long.parseLong(bw) : 0;
            } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                sequence = parseLong(line.substring(line.indexOf(':') + 1));
            } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                playlist.targetDuration = line.substring(line.indexOf(':') + 1);
            } else if (line.startsWith("#EXTINF:")) {
                // Skips the 8 characters of "#EXTINF:" and keeps the text before the comma, so
                // "#EXTINF:9.009,title" gives "9.009".
                duration = line.substring(8);
                int comma = duration.indexOf(',');
                if (comma >= 0) {
                    duration = duration.substring(0, comma);
                }
            } else if (line.startsWith("#EXT-X-KEY:")) {
                Map<String, String> a = attrs(line);
                String method = a.get("METHOD");
                // Clearing the key state makes every following segment unencrypted until the next
                // AES-128 key tag.
                if (method == null || "NONE".equals(method)) {
                    keyUrl = null;
                    iv = null;
                } else if ("AES-128".equals(method)) {
                    keyUrl = resolve(baseUrl, a.get("URI"));
                    // The key and IV stay in force for all later segments until another key tag
                    // replaces them.
                    iv = a.get("IV") != null ? hex(a.get("IV")) : null;
                } else {
                    throw new IOException("不支持的加密方式 " + method);
                }
            } else if (line.startsWith("#EXT-X-MAP:")) {
                Segment s = new Segment();
                s.url = resolve(baseUrl, attrs(line).get("URI"));
                s.init = true;
                playlist.segments.add(s);
            } else if (!line.startsWith("#")) {
                // A URI right after STREAM-INF is a variant playlist, not a segment.
                if (streamInf) {
                    if (bandwidth > bestBandwidth) {
                        bestBandwidth = bandwidth;
                        playlist.variantUrl = resolve(baseUrl, line);
                    }
                    streamInf = false;
                } else {
                    Segment s = new Segment();
                    s.url = resolve(baseUrl, line);
                    s.duration = duration;
                    s.keyUrl = keyUrl;
                    s.iv = iv;
                    // Post-increment numbers segments from the declared start, so
                    // MEDIA-SEQUENCE:100 followed by three URIs gives 100, 101 and 102.
                    s.sequence = sequence++;
                    playlist.segments.add(s);
                    // Resets the duration so that a URI without its own EXTINF gets a null
                    // duration instead of the previous one.
                    duration = null;
                }
            }
        }
        return playlist;
    }

    /**
     * True only when EXT-X-MAP appeared before any media URI, since it checks the first entry
     * alone.
     */
    boolean hasInit() {
        return !segments.isEmpty() && segments.get(0).init;
    }

    /** 16 字节 IV：显式 IV，或分片序号（大端） */
    static byte[] ivOf(Segment s) {
        if (s.iv != null) {
            return s.iv;
        }
        // Places the sequence big-endian in the last 8 bytes and leaves the first 8 as zero; for
        // example, sequence 5 gives fifteen zero bytes and 0x05 at index 15.
        byte[] iv = new byte[16];
        long v = s.sequence;
        for (int i = 15; i >= 8; i--) {
            iv[i] = (byte) (v & 0xff);
            v >>>= 8;
        }
        return iv;
    }

    private static Map<String, String> attrs(String line) {
        Map<String, String> map = new HashMap<>();
        Matcher m = ATTR.matcher(line.substring(line.indexOf(':') + 1));
        while (m.find()) {
            String v = m.group(2);
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                v = v.substring(1, v.length() - 1);
            }
            map.put(m.group(1), v);
        }
        return map;
    }

    private static String resolve(String baseUrl, String uri) throws IOException {
        if (uri == null) {
            throw new IOException("m3u8 缺少地址");
        }
        HttpUrl base = HttpUrl.parse(baseUrl);
        // When the base does not parse, the URI must itself be absolute.
        HttpUrl url = base != null ? base.resolve(uri) : HttpUrl.parse(uri);
        if (url == null) {
            throw new IOException("m3u8 地址无效 " + uri);
        }
        return url.toString();
    }

    private static byte[] hex(String s) {
        String h = s.startsWith("0x") || s.startsWith("0X") ? s.substring(2) : s;
        byte[] out = new byte[16];
        // 右对齐，不足 16 字节时前面补 0
        for (int i = h.length(), j = 15; i > 0 && j >= 0; i -= 2, j--) {
            out[j] = (byte) Integer.parseInt(h.substring(Math.max(0, i - 2), i), 16);
        }
        return out;
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
