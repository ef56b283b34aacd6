/*
 * Keeps the signed-in account in a lazily created singleton and checks login state, account type
 * and token expiry against it. The account is cached in a field and read from AppSettings the
 * first time isLoggedIn or getToken finds it null. saveAccount, clearAccount and
 * updateFromUserInfo write through to AppSettings and post the new value to the app view model's
 * accountLiveData.
 */
package com.renberex.app.utils

import com.renberex.app.getAppViewModel
import com.renberex.app.model.bean.AccountBean
import com.renberex.app.model.bean.UserInfoBean

class AccountUtil (){

    companion object{

        private val instanceLazy: Lazy<AccountUtil> =lazy { AccountUtil() }
        @JvmStatic
        fun getInstance():AccountUtil{
            return instanceLazy.value
        }

    }

    private var account:AccountBean? = null

    fun loadAccount():AccountBean?{
         return AppSettings.account
    }



    /**
     * Logged in means the cached account has a non-zero account value and a non-empty token.
     */
    fun isLoggedIn():Boolean{
        if(account ==null){
            account = loadAccount()
        }
        return account?.let {
            it.account != 0 && StringUtils.isNotEmpty(it.token)
        }?:false
    }

    //类型 1 直接返回 false，仅类型 20 和 10 返回 true
    fun isValidAccountType(): Boolean{
        // Reloads from AppSettings on every call instead of using the cached value.
        account = loadAccount()
        if(account?.type == 1){
            return false
        }
        return account?.type==20 || account?.type == 10
    }


     fun clearAccount(){
         AppSettings.saveAccount(null)
         // An empty AccountBean rather than null is kept, so isLoggedIn and getToken will not
         // reload from AppSettings afterwards.
         account = AccountBean()
         getAppViewModel().accountLiveData.postValue(account)
    }


    fun saveAccount(accountBean: AccountBean?){
          AppSettings.saveAccount(accountBean)
          account = accountBean
          getAppViewModel().accountLiveData.postValue(account)
    }


    fun getToken():String{
        if(account ==null){
            account = loadAccount()
        }
      return account?.token?:""

    }

    /**
     * 检查Token是否过期
     * 1.token过期时间
     * 2.上次刷新Token时间
     * 和当前时间对比
     */
    fun isTokenExpired():Boolean{
        account?.let {
            val expirationTime = (it.expiration_time?:0)+(it.last_time?:0)
            // Times are in seconds, with two hours of grace: with expiration_time 7200 and
            // last_time 1000 the sum is 8200, so at 20000 seconds the check compares 8200 with
            // 12800 and reports expired.
            val currentTime = System.currentTimeMillis()/1000-(2*3600)
            if(expirationTime<currentTime){//token过期
                return true
            }
            return false
        }?:run {
            return false
        }
    }


    fun updateFromUserInfo(bean:UserInfoBean?){
        // If bean or its member is null, null is saved and posted.
        val account = bean?.member?.toAccountBean()?.apply {
            refresh_token = bean.refresh_token
            token = bean.access_token
            expiration_time = bean.expiration_time
        }
        saveAccount(account)
    }

}
