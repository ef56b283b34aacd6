/*
 * Runs a Runnable on the IO dispatcher in GlobalScope and returns its Job.
 */
package com.renberex.app.utils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object ThreadTool {



     fun executeNewTask(runnable: Runnable?): Job {
       // A null runnable gives a job that does nothing.
       return GlobalScope.launch(Dispatchers.IO){ runnable?.run()}
    }
}
