/*
 * Backs a home screen by fetching app, home, search and subscription data through the request
 * helper and publishing each result into LiveData. It also builds the site grid by merging locally
 * saved common-use sites with remote recommended sites held in the shared app view model.
 * loadGoodSite stores the remote list in siteResults, which refreshSiteList later reuses after
 * reloading the local list from the database, so refreshSiteList adds no remote sites until a
 * loadGoodSite call has succeeded.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiServiceProvider
import com.umeng.analytics.MobclickAgent
import com.renberex.app.App
import com.renberex.app.R
import com.renberex.app.getAppViewModel
import com.renberex.app.base.ext.request
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.AppConfigBean
import com.renberex.app.model.bean.HomeConfigBean
import com.renberex.app.model.bean.SiteInfoBean
import com.renberex.app.model.bean.SubscribeLatestUpdateInfoBean
import com.renberex.app.utils.AppSettings
import db.DbQuery
import state.ListResult
import kotlin.math.max
import kotlin.math.min

class IndexHomeViewModel: BaseViewModel() {
    val title = MutableLiveData("标题")

    val appConfig = MutableLiveData<AppConfigBean>()
    val homeConfig = MutableLiveData<HomeConfigBean>()
    val subscribeUpdateInfo = MutableLiveData<SubscribeLatestUpdateInfoBean>()

    val siteList = MutableLiveData<ListResult<SiteInfoBean>>()

    val loadingState = MutableLiveData(false)

    var selectedId = 0L

    fun loadAppConfig() {
        request({
            ApiServiceProvider.getService().getAppConfig()
        }, {
            appConfig.value = it
        })
    }

    /**
     * Local sites come first. With 4 local and 8 remote (12 > 10), it takes 4 local, then remote
     * subList(0, 5), giving 9 sites plus the "more" tile. With 3 local and 5 remote, all 8 are
     * shown and no "more" tile is added. The state callback reports whether the request succeeded.
     */
    fun loadGoodSite(state: (success: Boolean) -> Unit) {
        request({
            ApiServiceProvider.getService().getGoodSites()
        }, { list ->
            getAppViewModel().siteResults.value = list
            val siteList = ArrayList<SiteInfoBean>()

            val gsize = list?.size?: 0
            val lsize = getAppViewModel().commonUseSites.value?.size?: 0

            // More than ten sites: show at most nine, then a "more" entry
            if (gsize + lsize > 10) {
                getAppViewModel().commonUseSites.value?.subList(0, min(9, lsize))?.let {
                    siteList.addAll(it)
                }
                val subList = list?.subList(0, max(9 - siteList.size, 0))
                subList?.let {
                    siteList.addAll(it)
                }
                siteList.add(SiteInfoBean(site_icon = "res:///${R.drawable.ic_site_more}", site_name = "更多", more_site = true))
            }else {
                getAppViewModel().commonUseSites.value?.let {
                    siteList.addAll(it)
                }
                list?.let {
                    siteList.addAll(it)
                }
            }
            this@IndexHomeViewModel.siteList.value = ListResult(true, list = siteList)
            state.invoke(true)
        }, {
            // On failure an empty list is published with success false, and siteResults keeps its
            // previous value.
            this@IndexHomeViewModel.siteList.value = ListResult<SiteInfoBean>(false, list = ArrayList())
            state.invoke(false)
        })
    }

    fun loadHomeConfig() {
        request({
            // The bundle id and app version sent here are fixed values rather than read from the
            // running app.
            ApiServiceProvider.getService().getHomeConfig(mapOf("bundleid" to "com.renberex.app.browser.assisted", "app-version" to "4"))
        }, {
            homeConfig.value = it
        })
    }

    /**
     * Runs synchronously with no network call. It refills commonUseSites in place from the
     * database, newest create_time first. Because the LiveData value is mutated rather than
     * reassigned, observers of commonUseSites are not notified. The result is marked isRefresh so
     * observers can tell it apart from an initial load.
     */
    fun refreshSiteList() {
        val siteList = ArrayList<SiteInfoBean>()

        getAppViewModel().commonUseSites.value?.clear()
        getAppViewModel().commonUseSites.value?.addAll(DbQuery.order("create_time desc").find(SiteInfoBean::class.java))

        val lsize = getAppViewModel().commonUseSites.value?.size?: 0
        val gsize = getAppViewModel().siteResults.value?.size?: 0

        // More than ten sites: show at most nine, then a "more" entry
        if (lsize + gsize > 10) {

            getAppViewModel().commonUseSites.value?.subList(0, min(9, lsize))?.let {
                siteList.addAll(it)
            }
            // Same nine-slot rule as in loadGoodSite, here applied to the remote list cached in
            // siteResults by the last successful load.
            val subList = getAppViewModel().siteResults.value?.subList(0, max(9 - siteList.size, 0))
            subList?.let {
                siteList.addAll(it)
            }
            siteList.add(SiteInfoBean(site_icon = "res:///${R.drawable.ic_site_more}", site_name = "更多", more_site = true))
        }else {
            getAppViewModel().commonUseSites.value?.let {
                siteList.addAll(it)
            }
            getAppViewModel().siteResults.value?.let {
                siteList.addAll(it)
            }
        }
        this@IndexHomeViewModel.siteList.value = ListResult(true, isRefresh = true, list = siteList)
    }

    fun loadSearchConfig(state: (success: Boolean) -> Unit) {
        request({
            ApiServiceProvider.getService().getSearchConfig()
        }, {
            // Only the first entry becomes the saved search engine, and only when none is selected
            // yet. The full config is saved either way.
            if (it?.search_site_config != null && getAppViewModel().searchSiteConfig.value == null) {
                AppSettings.saveSearchEngine(it.search_site_config[0])
                getAppViewModel().searchSiteConfig.value = it.search_site_config[0]
            }
            AppSettings.saveSearchEngineConfig(it)
            state.invoke(true)
        }, {
            state.invoke(false)
        })
    }

    fun loadSubscribeLatestUpdate() {
        request({
            ApiServiceProvider.getService().getSubscribeLatestUpdate()
        }, {
            // If the response carries no update info, the locally stored info is shown instead.
            val subscribeInfo = AppSettings.subscribeLatestUpdateInfo
            subscribeUpdateInfo.value = it?.latest_update_info?: subscribeInfo

            // When the fresh info matches the stored one, the stored unRead flag is copied onto
            // it. It is the same object already set as the LiveData value, so the carried-over
            // read state shows up there.
            if (subscribeInfo != null && subscribeInfo.isSame(it?.latest_update_info)) {
                it?.latest_update_info?.unRead = subscribeInfo.unRead
            }

            subscribeUpdateInfo.value?.updateDesc()
            // The analytics event fires whenever any update info is shown, whether it came from
            // the server or from storage.
            if (subscribeUpdateInfo.value != null) {
                MobclickAgent.onEvent(App.getApp(), "index_rss_pop")
            }
        })
    }

    fun markSubscribeRead( succ:() -> Unit) {
        // The server is called only for unread info. succ runs on success, on failure and when no
        // call is made, so the caller always continues. The local unRead flag is not changed here.
        if (subscribeUpdateInfo.value != null && subscribeUpdateInfo.value?.unRead == true) {
            request({
                val updateInfo = subscribeUpdateInfo.value
                ApiServiceProvider.getService().markSubscribeRead(
                    mapOf(
                        "subscribe_type" to updateInfo?.category_type.toString(),
                        "subscribe_type_value" to subscribeUpdateInfo.value?.value.toString()
                    )
                )
            }, {
                succ.invoke()
            }, {
                succ.invoke()
            })
        }else {
            succ.invoke()
        }
    }
}
