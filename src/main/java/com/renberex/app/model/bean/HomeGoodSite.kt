/*
 * Site entry that LitePal can persist through LitePalSupport and that is Serializable; every field
 * is nullable with a default.
 */
package com.renberex.app.model.bean

import java.io.Serializable

import org.litepal.crud.LitePalSupport

data class HomeGoodSite(val siteName:String?="",val siteUrl:String?="",val siteIntro:String?="",val siteIcon:String?="",val addTime:Long?=0):
    //LitePal.
    LitePalSupport(), Serializable {
}
