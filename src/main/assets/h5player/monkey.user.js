// ==UserScript==
// @name         h5player
// @description  Reports the page's <video> sources and their playback to the app (window.yc001).
// @match        *://*/*
// @run-at       document-end
// ==/UserScript==

/*
 * Served to the page as ycnative:h5player.user.js (loaded by xt.js).
 *
 * Bridge methods used (WebJsInterface, registered as "yc001" by WebPageView):
 *   yc001.onVideoFind(url)                  a video address found in the page
 *   yc001.onVideoStateChanged(state, url)   a video of the page started playing ("play")
 *
 * Only addresses the app can open itself are sent: blob: and data: sources (media source
 * streams built by page script) have no address outside the page. Each address is sent once by
 * onVideoFind. Of the playback states only "play" is sent, since the app answers every state
 * change by offering the video list again.
 */
(function () {
    'use strict';

    var bridge = window.yc001;
    if (!bridge || window.__ycH5PlayerLoaded) {
        return;
    }
    window.__ycH5PlayerLoaded = true;

    var reported = {};

    function absoluteUrl(src) {
        var link = document.createElement('a');
        link.href = src;
        return link.href;
    }

    function isPlayable(src) {
        return !!src && !/^(blob|data|about|javascript):/i.test(src);
    }

    // All addresses of one video element: what it plays now, its src and its <source> children.
    function sourcesOf(video) {
        var list = [video.currentSrc, video.getAttribute('src')];
        var sources = video.getElementsByTagName('source');
        for (var i = 0; i < sources.length; i++) {
            list.push(sources[i].getAttribute('src'));
        }
        var result = [];
        for (var j = 0; j < list.length; j++) {
            if (!list[j]) {
                continue;
            }
            var url = absoluteUrl(list[j]);
            if (isPlayable(url) && result.indexOf(url) < 0) {
                result.push(url);
            }
        }
        return result;
    }

    function reportSources(video) {
        var urls = sourcesOf(video);
        for (var i = 0; i < urls.length; i++) {
            if (!reported[urls[i]]) {
                reported[urls[i]] = true;
                bridge.onVideoFind(urls[i]);
            }
        }
        return urls;
    }

    function watch(video) {
        if (video.__ycWatched) {
            return;
        }
        video.__ycWatched = true;
        reportSources(video);
        // The address may be set or changed later (lazy players, next episode).
        video.addEventListener('loadedmetadata', function () {
            reportSources(video);
        });
        video.addEventListener('play', function () {
            var urls = reportSources(video);
            if (urls.length > 0) {
                bridge.onVideoStateChanged('play', urls[0]);
            }
        });
    }

    function scan() {
        var videos = document.getElementsByTagName('video');
        for (var i = 0; i < videos.length; i++) {
            watch(videos[i]);
        }
    }

    // Players often add their <video> after the page has loaded: scan again when the page
    // changes, at most twice a second.
    var scanPending = false;
    function scheduleScan() {
        if (scanPending) {
            return;
        }
        scanPending = true;
        setTimeout(function () {
            scanPending = false;
            scan();
        }, 500);
    }

    scan();
    if (window.MutationObserver) {
        new MutationObserver(scheduleScan).observe(document.documentElement, {
            childList: true,
            subtree: true,
            attributes: true,
            attributeFilter: ['src']
        });
    }
})();
