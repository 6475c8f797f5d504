/*
 * Serializable value holding the keys, small icon and type of one notification, which
 * NotificationScheduler stores as JSON and reads back.
 */
package app.notification

import androidx.annotation.DrawableRes
import java.io.Serializable

data class Notification(
    val titleKey: String? = null,
    val messageKey: String? = null,
    val frequencyKey: String? = null,
    @DrawableRes val smallIcon: Int = 0,
    val notificationType: NotificationScheduler.NotificationType = NotificationScheduler.NotificationType.DEFAULT
) : Serializable
