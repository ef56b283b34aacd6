package com.renberex.app.model.bean

import java.io.Serializable

//视频数据列表
data class VodListDataBean(
    val limit:String,
    val page:Int,
    val page_count:Int,
    val search_cost:Int,
    val list:ArrayList<VodInfoBean>,
    val vod_list:ArrayList<VodInfoBean>,
    val total:Int
):Serializable
