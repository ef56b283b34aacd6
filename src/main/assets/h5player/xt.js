/*
 * xt.js
 *
 * WebPageView puts <script src="ycnative:xt.js"></script> into the HTML pages it fetches itself
 * (before </body>, or before </head> when there is no </body>). This script only loads the page
 * video helper, ycnative:h5player.user.js (served from assets/h5player/monkey.user.js), once per
 * document, and only when the app's bridge (window.yc001) is there.
 */
(function () {
    'use strict';

    if (window.__ycXtLoaded || !window.yc001) {
        return;
    }
    window.__ycXtLoaded = true;

    var script = document.createElement('script');
    script.src = 'ycnative:h5player.user.js';
    (document.head || document.documentElement).appendChild(script);
})();
