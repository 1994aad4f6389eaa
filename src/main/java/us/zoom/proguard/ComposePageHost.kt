package us.zoom.proguard

import androidx.activity.ComponentActivity

/**
 * Where a Compose page lives: the activity it is attached to.
 */
class ComposePageHost(val attachedActivity: ComponentActivity)
