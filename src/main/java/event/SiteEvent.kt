/*
 * Wraps the site that changed with one of the type constants below, which receivers compare to
 * decide what to do.
 */
package event

import com.renberex.app.model.bean.SiteInfoBean

/**
 * 常用站点变化：添加、删除，或要求重新拉取列表。
 */
class SiteEvent(val site: SiteInfoBean, val type: Int) {
    companion object {
        const val TYPE_ADD = 1
        // 删除即要求首页按数据库重新拉取：发送方（删除）与首页接收方（刷新）用同一个值
        const val TYPE_DELETE = 3
        const val TYPE_REFRESH = 3
    }
}
