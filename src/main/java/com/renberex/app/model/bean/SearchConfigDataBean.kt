package com.renberex.app.model.bean

/**
 * 搜索配置数据
 * @param search_site_config 搜索站点配置列表
 */
data class SearchConfigDataBean(
    val search_site_config: List<SearchSiteConfigBean>
)
