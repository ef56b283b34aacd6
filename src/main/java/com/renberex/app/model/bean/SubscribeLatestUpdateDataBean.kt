/*
 * Wraps latest-update info, which may be absent from a response.
 */
package com.renberex.app.model.bean

data class SubscribeLatestUpdateDataBean(val latest_update_info: SubscribeLatestUpdateInfoBean?)
