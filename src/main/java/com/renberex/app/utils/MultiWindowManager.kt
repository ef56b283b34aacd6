/*
 * Tracks open tagged pages in two lists, one for safe mode and one for normal browsing, and
 * renders views into bitmaps. Every read and write except registerPage picks the list from
 * AppSettings.isWebSafeMode at the time of the call, so switching modes switches which pages are
 * seen.
 */
package com.renberex.app.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.renberex.app.model.bean.MultiWindowItemBean
import app.navigation.TaggedPage

object MultiWindowManager{

    private val normalPages:ArrayList<TaggedPage> = ArrayList<TaggedPage>()
    private val privatePages:ArrayList<TaggedPage> = ArrayList<TaggedPage>()


    /**
     * Adds the page to both lists, so it appears in either mode.
     */
    fun registerPage(target:TaggedPage){
        privatePages.add(target)
        normalPages.add(target)
    }

    fun captureView(view:View):Bitmap{
        // RGB_565 has no alpha channel, so transparent areas are not kept.
        val bitmap = Bitmap.createBitmap(view.width,view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // Shifting by the negative scroll draws the currently visible region rather than the
        // view's origin.
        canvas.translate(-view.scrollX.toFloat(),-view.scrollY.toFloat())
        view.draw(canvas)
        canvas.setBitmap(null)
        return bitmap
    }


    fun finishWindowPages(tags:List<Pair<Int, MultiWindowItemBean?>>){
        tags.forEach {
            finishWindowPage(it)
        }
    }

    /**
     * Removes every page in the current mode's list whose nav tag equals the item's tagName.
     */
    fun finishWindowPage(v: Pair<Int, MultiWindowItemBean?>){
       if(AppSettings.isWebSafeMode){
            privatePages.removeIf {
                it.getNavTag() ==v.second?.tagName
            }
        }else{
            normalPages.removeIf {
                it.getNavTag() == v.second?.tagName
            }
        }
    }

     /**
      * Returns the live list itself, so changes made through it affect the manager.
      */
     val pages:ArrayList<TaggedPage> get() {
       return if(AppSettings.isWebSafeMode){
              privatePages
          }else{
            normalPages
          }

     }

     val pageCount:Int get() {
         return if(AppSettings.isWebSafeMode){
             privatePages.size
         }else{
             normalPages.size
         }
    }

    fun addPage(target: TaggedPage){
        if(AppSettings.isWebSafeMode){
            privatePages.add(target)
        }else{
            normalPages.add(target)
        }
    }

    fun removePage(target: TaggedPage){
        if(AppSettings.isWebSafeMode){
            privatePages.remove(target)
        }else{
            normalPages.remove(target)
        }
    }


  fun captureViewBitmap(view: View):Bitmap{
       return captureView(view)
  }
}
