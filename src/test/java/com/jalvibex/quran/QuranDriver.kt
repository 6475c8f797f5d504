/*
 * Lets tests run JobIntentService work that the scheduler would otherwise only record. The
 * RecordingJobScheduler shadow copies each enqueued job and its work intent into one shared list,
 * guarded by a lock. runEnqueuedWork then takes entries out in arrival order, builds each job's
 * service with Robolectric, and calls its protected onHandleWork with the intent on the calling
 * thread. The list lives in an object for the whole process, so tests call clear before they
 * start.
 */
package com.jalvibex.quran

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler
import org.robolectric.shadows.ShadowLooper

/**
 * Runs the work that the Quran code hands to JobIntentService (the downloads), as the device's
 * job scheduler would; Robolectric's scheduler only records the jobs. Tests that use it declare
 * `@Config(shadows = [QuranDriver.RecordingJobScheduler::class])`.
 */
object QuranDriver {

    private val enqueued = mutableListOf<Pair<JobInfo, Intent>>()

    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    class RecordingJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
        @Implementation
        override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
            synchronized(enqueued) { enqueued.add(job to work.intent) }
            // Passes the job on, so ShadowJobScheduler still keeps its own record of it.
            return super.enqueue(job, work)
        }
    }

    /** Runs every enqueued piece of work in its service, in order; returns how many ran. */
    fun runEnqueuedWork(): Int {
        var count = 0
        while (true) {
            // The list is read again after every job, so work enqueued while a job runs is also
            // run and counted in this call; an empty list ends the loop.
            val (job, intent) = synchronized(enqueued) { enqueued.removeFirstOrNull() } ?: return count
            @Suppress("UNCHECKED_CAST")
            val serviceClass = Class.forName(job.service.className) as Class<out JobIntentService>
            val service = Robolectric.buildService(serviceClass).create().get()
            // onHandleWork is protected and declared on JobIntentService, so it is looked up there
            // and invoked on the built service, which runs the subclass's override.
            val onHandleWork = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            onHandleWork.isAccessible = true
            onHandleWork.invoke(service, intent)
            // Runs whatever the work posted to the main thread before the next job starts.
            ShadowLooper.idleMainLooper()
            count++
        }
    }

    fun clear() = synchronized(enqueued) { enqueued.clear() }

    /**
     * Starts the manifest's androidx.startup provider, as the system does when the app starts (not
     * done by Robolectric); it initializes WorkManager.
     */
    fun startAppInitializers() {
        // The authority has to match the androidx.startup provider that the manifest declares.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.nortetra.ramadan.kozalakug.androidx-startup")
    }
}
