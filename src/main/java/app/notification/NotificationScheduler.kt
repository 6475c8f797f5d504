/*
 * Schedules and posts Android notifications whose title, message, enable flag and frequency are
 * looked up through DurationParser by key. A caller sets the keys with setKeys and an icon with
 * withSmallIcon, then calls show. On a background thread, show checks the enable key and picks
 * DEFAULT or PERIODIC from whether a frequency key exists. DEFAULT is posted at once. PERIODIC
 * saves the notification as JSON in the "shared_pref" file and sets a repeating alarm aimed at
 * AlarmReceiver. restoreSavedNotification rebuilds the keys from that saved JSON, so a fresh
 * instance can call showNotification or cancel the alarm.
 */
package app.notification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.remoteconfig.ContextUtils
import app.session.SessionManager
import app.remoteconfig.DurationParser
import com.google.gson.Gson
import com.jalvibex.notification.AlarmReceiver
import tasks.BackgroundExecutor

class NotificationScheduler(private val context: Context) {

    /**
     * Set by setKeys or restoreSavedNotification; show checks that all three are initialized
     * before reading them.
     */
    lateinit var titleKey: String
    lateinit var messageKey: String
    lateinit var enableKey: String
    /**
     * Optional; when initialized, createContentIntent uses it instead of the package launch
     * intent.
     */
    lateinit var intent: Intent

    private val logTag = "Notification"
    /**
     * Stays null until withSmallIcon is called; buildNotification dereferences it with !!, so an
     * icon must be set before show.
     */
    private var smallIcon: Int? = null
    /**
     * Null selects the DEFAULT type in addPendingTypes; non-null selects PERIODIC.
     */
    private var frequencyKey: String? = null

    private val notificationManager = NotificationManagerCompat.from(context)
    private val gson: Gson = Gson()
    /**
     * All these keys live in the private "shared_pref" file. The trigger time and frequency track
     * the repeating alarm, enable_key holds the enable key's name, and notification holds the
     * saved JSON.
     */
    private val lastTriggeredTimeKey = "last_triggered_time"
    private val frequencyPrefKey = "frequency"
    private val prefsName = "shared_pref"
    private val notificationKey = "notification"
    private val enableStatePrefKey = "enable_key"
    /**
     * Read with a default of true, and nothing in this class writes it.
     */
    private val forceEnableKey = "force_enable"


    private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * One editor shared by every write; each write ends in apply(), so it is stored
     * asynchronously.
     */
    private val prefsEditor: SharedPreferences.Editor = prefs.edit()

    /**
     * Nullable, and every alarm call goes through ?., so a missing service skips scheduling and
     * cancelling without error.
     */
    private val alarmManager: AlarmManager? = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

    private val requestCode = 1
    /**
     * Used as both the content PendingIntent request code and the notify id, so each posted
     * notification replaces the previous one.
     */
    private val activityRequestCode = 9000

    /**
     * Kept on the instance and appended to by addPendingTypes on every show call; only DEFAULT is
     * guarded against being added twice.
     */
    private val notificationTypes = arrayListOf<NotificationType>()

    private fun getMessageText() = DurationParser.getString(messageKey)

    private fun getTitleText() = DurationParser.getString(titleKey)

    /**
     * Starts from the package launch intent and swaps in the explicit intent when one was set. It
     * then adds a true "notification" extra. The !! throws if there is no launch intent and no
     * explicit intent.
     */
    private fun createContentIntent(): PendingIntent {
        var pendingIntent = context.packageManager.getLaunchIntentForPackage(context.packageName).also {
            ContextUtils.markManualLaunch(it)
        }
        if (this::intent.isInitialized) {
            pendingIntent = intent.also {
                ContextUtils.markManualLaunch(it)
            }
        }
        pendingIntent?.putExtra(this.notificationKey, true)
        return createActivityIntent(pendingIntent!!)
    }

    fun <T> withActivityIntent(pendingActivityClass: Class<T>): NotificationScheduler = apply {
        intent = Intent(context, pendingActivityClass)
    }

    fun withSmallIcon(@DrawableRes icon: Int): NotificationScheduler = apply {
        this.smallIcon = icon
    }

    /**
     * Reads the stored enable key's name, then asks DurationParser.getBoolean for it; returns
     * false when none was stored.
     */
    fun isEnabled(): Boolean {
        return prefs.getString(enableStatePrefKey, null)?.let { DurationParser.getBoolean(it) } ?: false
    }

    /**
     * set keys
     */
    fun setKeys(enableKey: String, titleKey: String, messageKey: String, frequencyKey: String?) = apply {
        this.enableKey = enableKey
        this.titleKey = titleKey
        this.messageKey = messageKey
        this.frequencyKey = frequencyKey
    }

    fun show() {
        BackgroundExecutor.execute(context) {

            // Logs and returns instead of letting a lateinit access throw on the background
            // thread.
            if (!::titleKey.isInitialized || !::messageKey.isInitialized || !::enableKey.isInitialized) {
                Log.e(logTag, "show: ", IllegalArgumentException("need remote key values"))
                return@execute
            }

            // When disabled, the alarm is cancelled only if a saved notification exists.
            // restoreSavedNotification also overwrites the current keys as a side effect.
            if (!DurationParser.getBoolean(enableKey)) {
                restoreSavedNotification()?.let {
                    alarmManager?.cancel(createAlarmIntent())
                }
                return@execute
            }

            // Add types in pending
            addPendingTypes()

            // Channels must exist on API 26+ before posting to a channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannels(notificationTypes)
            }

            // Filter and schedule notifications based on their type
            for (type in notificationTypes) {

                when (type) {

                    NotificationType.DEFAULT -> {
                        if (prefs.getBoolean(forceEnableKey, true)) {
                            showNotification(buildNotification(type))
                        }
                    }

                    NotificationType.PERIODIC -> {

                        val session = SessionManager.instance

                        // return@execute ends the whole background task, not just this branch, so
                        // any later types in the list are skipped too.
                        if (session?.enabled == true) {
                            return@execute
                        }

                        // Remember the enable key
                        prefsEditor.putString(enableStatePrefKey, enableKey).apply()

                        /*

                            Save notification so it can be restored later
                         */
                        saveNotification(buildNotification(type))

                        /*

                        No stored frequency means nothing has been scheduled yet.
                        If a new frequency replaces the stored one, cancel the
                        previous alarm and schedule a new one
                         */
                        val lastFrequency = prefs.getLong(frequencyPrefKey, -1L).takeIf {
                            // -1 is the stored marker for "no frequency scheduled yet".
                            it != -1L
                        }
                        // Schedules when nothing is stored or the value changed. For example,
                        // stored 6 and current 12 cancels the old alarm and schedules again, while
                        // stored 12 and current 12 does nothing.
                        if (lastFrequency == null || lastFrequency != getFrequencyMillis()) {
                            if (lastFrequency != null && lastFrequency != getFrequencyMillis()) {
                                alarmManager?.cancel(createAlarmIntent())
                            }
                            scheduleRepeating()
                        }

                    }

                }

            }
        }
    }

    fun scheduleRepeating() {
        // Requires a non-null frequencyKey. The value is multiplied by 3,600,000 below, so it is
        // treated as hours.
        val frequencyMillis = DurationParser.getLong(frequencyKey!!)
        // Zero sets no alarm and stores no frequency.
        if (frequencyMillis == 0L) return
        // Defaults to now when the notification has never fired, making elapsed time about 0 so
        // the first alarm is one full period away.
        val lastTriggeredTime = prefs.getLong(lastTriggeredTimeKey, System.currentTimeMillis())
        val frequencyMillisConverted = frequencyMillis * 60 * 60 * 1000

        // Calculate the next trigger time based on elapsed time
        val elapsedTime = System.currentTimeMillis() - lastTriggeredTime
        // Aligns to the original trigger cycle. For example, a value of 6 gives a period of
        // 21,600,000 ms. An elapsed time of 90,000,000 ms (25h) leaves 3,600,000 after the modulo,
        // so the next alarm is 18,000,000 ms (5h) from now.
        val remainingTimeUntilNextTrigger = frequencyMillisConverted - (elapsedTime % frequencyMillisConverted)

        // Calculate the next trigger time
        val nextTriggerTime = System.currentTimeMillis() + remainingTimeUntilNextTrigger

        // Schedule the repeating alarm
        alarmManager?.setRepeating(
            AlarmManager.RTC_WAKEUP,
            nextTriggerTime,
            frequencyMillisConverted,
            createAlarmIntent()
        )
        // Stores the unconverted value so that show can compare it directly with
        // getFrequencyMillis.
        prefsEditor.putLong(frequencyPrefKey, frequencyMillis).apply()
    }

    private fun addPendingTypes() {
        frequencyKey?.let {
            notificationTypes.add(NotificationType.PERIODIC)
        } ?: run {
            if (!notificationTypes.contains(NotificationType.DEFAULT)) {
                notificationTypes.add(NotificationType.DEFAULT)
            }
        }
    }

    /**
     * The DEFAULT channel gets no sound; both channels use IMPORTANCE_HIGH and the type's id and
     * label.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannels(nt: List<NotificationType>) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        nt.forEach {
            val channel = NotificationChannel(it.id, it.label, NotificationManager.IMPORTANCE_HIGH)
            if (it == NotificationType.DEFAULT) {
                channel.setSound(null, null)
            }
            notificationManager?.createNotificationChannel(channel)
        }
    }

    private fun createActivityIntent(
        intent: Intent
    ): PendingIntent {

        // NEW_TASK with CLEAR_TASK starts the activity in a fresh task, replacing any existing
        // one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                context,
                activityRequestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(context, activityRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * Returns null when no JSON has been saved under "notification".
     */
    private fun loadSavedNotification(): Notification? {
        val sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val notificationJson = sharedPreferences.getString(notificationKey, null)
        return notificationJson?.let {
            val gson = Gson()
            gson.fromJson(it, Notification::class.java)
        }
    }

    /**
     * Builds the same component and request code on every call, so the PendingIntent passed to
     * cancel matches the one given to setRepeating.
     */
    private fun createAlarmIntent(): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    private fun getFrequencyMillis() = frequencyKey?.let { DurationParser.getLong(it) }

    /**
     * Returns null when nothing is saved or the saved title or message key is empty. Otherwise it
     * copies the saved keys into this scheduler. The enable key is copied only when one was
     * stored.
     */
    fun restoreSavedNotification(): Notification? {
        // Load saved notification from SharedPreferences
        loadSavedNotification()?.apply {
            if (messageKey.isNullOrEmpty() || titleKey.isNullOrEmpty()) {
                return null
            }
            this@NotificationScheduler.messageKey = messageKey
            this@NotificationScheduler.titleKey = titleKey
            this@NotificationScheduler.frequencyKey = frequencyKey
            prefs.getString(enableStatePrefKey, null)?.let { this@NotificationScheduler.enableKey = it }
            return this
        } ?: run {
            return null
        }
    }

    private fun buildNotification(type: NotificationType): Notification {
        return Notification(
            titleKey,
            messageKey,
            frequencyKey,
            smallIcon!!,
            type,
        )
    }

    private fun saveNotification(notification: Notification) {
        val notificationJson = gson.toJson(notification)
        prefsEditor
            .putString(notificationKey, notificationJson)
            .apply()
    }

    /**
     * For PERIODIC, records the trigger time and frequency that scheduleRepeating reads.
     * getFrequencyMillis()!! requires a frequency key here.
     */
    fun showNotification(notification: Notification) {

        if (notification.notificationType == NotificationType.PERIODIC) {
            prefsEditor.putLong(lastTriggeredTimeKey, System.currentTimeMillis()).putLong(frequencyPrefKey, getFrequencyMillis()!!).apply()
        }
        // The channel id comes from the type, matching the channels made in createChannels.
        val builder = NotificationCompat.Builder(context, notification.notificationType.id)
            .setSmallIcon(notification.smallIcon)
            .setContentTitle(getTitleText())
            .setContentText(getMessageText())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setSilent(notification.notificationType == NotificationType.DEFAULT)
            .setContentIntent(createContentIntent())
            .setAutoCancel(true)
        // DEFAULT is silenced both through setSilent and by clearing its sound.
        if (notification.notificationType == NotificationType.DEFAULT) {
            builder.setSound(null)
        }

        BackgroundExecutor.execute(context) {
            notificationManager.notify(activityRequestCode, builder.build())
        }
    }

    // below are some notification type
    enum class NotificationType(val id: String, val label: String) {
        /**
         * Each id is the channel id used by createChannels and NotificationCompat.Builder.
         */
        DEFAULT("1", "Default Notification"), PERIODIC("2", "Periodic Notification")
    }
}
