/*
 * Chooses between a local resource and a network load for a Fresco drawee view, setting the
 * placeholder before the URI so it is already there while the request runs.
 */
package app.image

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

/**
 * 加载网络图片，defaultId 作为占位图（按 scaleType 缩放）；url 为空时直接显示 defaultId。
 * defaultId 为 0 表示没有默认图。
 */
fun loadImageUrl(
    view: SimpleDraweeView,
    url: String?,
    scaleType: ScalingUtils.ScaleType?,
    defaultId: Int
) {
    if (url.isNullOrEmpty()) {
        if (defaultId != 0) {
            view.setActualImageResource(defaultId)
        } else {
            // A null URI replaces the view's earlier request with none.
            view.setImageURI(null as String?)
        }
        return
    }
    if (defaultId != 0) {
        if (scaleType != null) {
            view.hierarchy.setPlaceholderImage(defaultId, scaleType)
        } else {
            view.hierarchy.setPlaceholderImage(defaultId)
        }
    }
    view.setImageURI(url)
}
