/*
 * Stores one playback position per play URL in LitePal's PlayerPosHistory table. Every lookup and
 * write uses playUrl as the key. Database exceptions are caught and dropped, so callers get a
 * default value or no effect instead of an error. runInBackground passes a Runnable to
 * ThreadTool's executeNewTask.
 */
package com.renberex.app.utils;

import com.renberex.app.model.bean.PlayerPosHistory;

import org.litepal.LitePal;

public class PlayerPosStore {

    /**
     * Removes every row for the URL; an empty URL is ignored.
     */
    public static void deletePlayerPos(String playUrl) {
        try {
            if (StringUtils.isEmpty(playUrl)) {
                return;
            }
            LitePal.deleteAll(
                    PlayerPosHistory.class, "playUrl = ?", playUrl
            );
        } catch (Exception e) {
            new StringBuilder().append("deletePlayerPos: ").append(e.getMessage());
        }
    }

    public static void runInBackground(Runnable r) {
        ThreadTool.INSTANCE.executeNewTask(r);
    }

    /**
     * Returns 0 for an empty URL, for a URL with no saved row, and when the query throws.
     */
    public static int getPlayerPos(String playUrl) {
        try {
            if (StringUtils.isEmpty(playUrl)) {
                return 0;
            }
            PlayerPosHistory playerPosHistory = LitePal
                    .where("playUrl = ?", playUrl)
                    .findFirst(PlayerPosHistory.class);
            if (playerPosHistory != null) {
                return playerPosHistory.getPos();
            }
        } catch (Exception e) {
            new StringBuilder().append("getPlayerPos: ").append(e.getMessage());
        }
        return 0;
    }

    /**
     * Unlike the other two methods, this one does not check the URL for emptiness. saveOrUpdate
     * with the playUrl condition updates the matching rows, or inserts the record when none match,
     * so saving the same URL again updates its row instead of adding one.
     */
    public static void savePlayerPos(String playUrl, int pos) {
        try {
            PlayerPosHistory playerPosHistory = LitePal
                    .where("playUrl = ?", playUrl)
                    .findFirst(PlayerPosHistory.class);

            if (playerPosHistory != null) {
                playerPosHistory.setPos(pos);
            } else {
                playerPosHistory = new PlayerPosHistory(playUrl, pos);
            }
            playerPosHistory.saveOrUpdate("playUrl = ?", playUrl);
        } catch (Exception e) {
            new StringBuilder().append("getPlayerPos: ").append(e.getMessage());
        }
    }
}
