package common

import android.content.res.Resources
import lifecycle.ActivityStackHolder

/** The application's resources. */
object ResourcesProvider {
    val resources: Resources
        get() = ActivityStackHolder.getInstance().context.resources
}
