package event

import com.renberex.app.model.bean.SiteInfoBean

/**
 * 常用站点变化：添加、删除，或要求重新拉取列表。
 */
class SiteEvent(val site: SiteInfoBean, val type: Int) {
    companion object {
        const val TYPE_ADD = 1
        const val TYPE_DELETE = 2
        const val TYPE_REFRESH = 3
    }
}
