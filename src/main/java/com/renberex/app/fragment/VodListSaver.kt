/*
 * Handles a fetched VOD list for VideoDetailFragment. A non-empty list may be cached and open the
 * search view once, and then each item is recorded in the VodHistory table.
 */
package com.renberex.app.fragment

import com.renberex.app.getAppViewModel
import com.renberex.app.model.bean.VodHistory
import com.renberex.app.model.bean.VodListDataBean
import com.renberex.app.utils.AppSettings
import db.DbQuery

internal class VodListSaver(private val fragment: VideoDetailFragment) : (VodListDataBean?) -> Unit {
    override fun invoke(vodListDataBean: VodListDataBean?) {
        // A null bean, or a null or empty list, does nothing.
        if (vodListDataBean != null && vodListDataBean.list?.isNotEmpty() == true) {
            // Cache the result and open the search view only once, guarded by the tip-router setting
            if (!AppSettings.getTipRouter()) {
                AppSettings.saveTipRouter(true)
                // The key is videoUrl.toString(), so a missing URL is stored under the string
                // "null".
                getAppViewModel().vodCache[this.fragment.mViewModel.videoArgs.value?.videoUrl.toString()] = vodListDataBean
                this.fragment.showVodSearch(this.fragment.mViewModel.videoArgs.value?.videoUrl)
            }

            if (vodListDataBean != null) {
                val list = vodListDataBean.list
                if (list != null) {
                    for (item in list) {
                        // Store each result in the history unless it is already there
                        if (!DbQuery.isExist(VodHistory::class.java, "vod_id = ? ", item.vod_id.toString())) {
                            // Saves the play_list size and the current time in milliseconds.
                            // Existing items are skipped, not refreshed, so with three results of
                            // which one is stored, two rows are written.
                            VodHistory(item.vod_id, item.vod_pic, item.vod_name, item.vod_tag, item.vod_class, item.vod_time, item.vod_play_from, item.play_list.size, System.currentTimeMillis()).saveOrUpdate("vod_id = ? ", item.vod_id.toString())
                        }
                    }
                }
            }
        }
    }
}
