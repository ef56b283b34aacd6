/*
 * Title and cancel text, a showTitle flag defaulting to true, and a reassignable MenuItem list.
 */
package com.renberex.app.model.bean

import java.util.ArrayList

data class MenuBean (
                     val titleText: String="",
                     val cancelText: String?="",
                     val showTitle: Boolean= true,
                     var menus:ArrayList<MenuItem>) {

}
