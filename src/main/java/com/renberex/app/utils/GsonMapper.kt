/*
 * Wraps a single Gson configured with a "yyyy-MM-dd HH:mm:ss" date format. fromJson and
 * fromJsonType return null for null or empty input instead of parsing it.
 */
package com.renberex.app.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

class GsonMapper (){
    companion object{
         private val instanceLazy:Lazy<GsonMapper> = lazy { GsonMapper() }
        @JvmStatic
        fun getInstanceLazy():GsonMapper{
            return instanceLazy.value
        }

        /**
         * Held in the companion, so every GsonMapper instance shares one Gson.
         */
        private var gson:Gson? = null

    }

    init {
        initGson()
    }


    fun <T> fromJson(json:String?,clz:Class<T>?):T?{
        if(TextUtils.isEmpty(json)){
            return null
        }
        return gson?.fromJson(json,clz)
    }

    @Throws(JsonSyntaxException::class)
    fun <T> fromJsonType(json:String?,type: Type?):T?{
        if(TextUtils.isEmpty(json)){
            return null
        }
        return gson?.fromJson(json,type)
    }

     fun initGson(){
        // Builds the Gson only if none exists yet, so repeated construction keeps the first
        // instance.
        gson?:run {
            gson= GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        }
    }


    fun toJson(any:Any?):String?{
        // A null object gives "" rather than Gson's "null" text.
        if(any ==null){//避免返回null
            return ""
        }
      return gson?.toJson(any)

    }



}
