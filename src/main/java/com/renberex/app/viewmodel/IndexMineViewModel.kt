/*
 * Fills LiveData with the five most recently updated video histories and the ten newest web
 * histories, both read from the local database, and with the member profile fetched from the API
 * service. Each loader writes only its own LiveData, so the loaders can be called in any order.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renberex.app.base.ext.launchTask
import com.renberex.app.base.ext.request
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.MemberBean
import com.renberex.app.model.bean.VideoHistory
import com.renberex.app.model.bean.WebHistory
import com.renberex.app.utils.AppSettings
import api.ApiServiceProvider
import db.DbQuery

class IndexMineViewModel : BaseViewModel() {
    val showTitle = MutableLiveData("标题")

    //会员信息
    val member = MutableLiveData<MemberBean>()

    //浏览记录
    val webHistory = MutableLiveData<List<WebHistory>>()

    //视频历史
    val videoHistory = MutableLiveData<List<VideoHistory>>()

    //加载状态
    val loading = MutableLiveData(false)
    val empty = MutableLiveData(false)
    val finished = MutableLiveData(false)
    val refreshing = MutableLiveData(false)

    val vip = MutableLiveData(false)


    //加载视频历史
    fun getVideoHistory() {
        launchTask({
            DbQuery
                .order("updateTime desc")
                .limit(5).find(VideoHistory::class.java)
        }, {
            videoHistory.value = it
        })
    }

    fun getWebHistory() {
        launchTask({
            DbQuery
                .order("createTime desc")
                .limit(10).find(WebHistory::class.java)
        }, {
            webHistory.value = it
        })
    }


    /**
     * A null reply and a failed request both publish an empty MemberBean, so observers always
     * receive a value. Only a real profile is saved as the account through AppSettings.
     */
    fun memberInfo() {
        request({
            ApiServiceProvider.getService().getMemberInfo()
        }, {
            if (it == null) member.value = MemberBean()
            else {
                member.value = it
                AppSettings.saveAccount(it.toAccountBean())
            }
        }, {
            member.value = MemberBean()
        })
    }
}
