/*
 * Both typed register methods feed register, which gets each event type's LiveData from the
 * activity's ConfUiEvents. It attaches the observer and records the event and observer as a pair,
 * so that unregisterAll can detach them all later.
 */
package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.conference.viewmodel.livedata.ZmPresentModeLiveDataType

/**
 * Observers on an activity's conference UI events (ConfUiEvents), bound to a lifecycle owner (or, without one,
 * kept until removed) and removed all together by unregisterAll().
 */
class ConfLiveDataHelper {
    /**
     * Pairs are kept in registration order. The same observer mapped under two types gives two
     * entries.
     */
    private val registered = mutableListOf<Pair<LiveData<Any>, Observer<Any>>>()

    fun registerPresentObservers(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        observers: Map<ZmPresentModeLiveDataType, Observer<Any>>
    ) = register(activity, lifecycleOwner, observers)

    fun registerConfUiObservers(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        observers: Map<ZmConfUICmdType, Observer<Any>>
    ) = register(activity, lifecycleOwner, observers)

    fun register(activity: FragmentActivity, lifecycleOwner: LifecycleOwner?, observers: Map<out Enum<*>, Observer<Any>>) {
        val events = ConfUiEvents.of(activity)
        for ((type, observer) in observers) {
            val event = events.get(type)
            // With an owner, LiveData drops the observer itself when the owner is destroyed.
            // Without one, the observer stays until unregisterAll.
            if (lifecycleOwner != null) event.observe(lifecycleOwner, observer) else event.observeForever(observer)
            registered += event to observer
        }
    }

    fun unregisterAll() {
        registered.forEach { (event, observer) -> event.removeObserver(observer) }
        // Clearing after removal lets the helper be reused, and a second unregisterAll removes
        // nothing.
        registered.clear()
    }
}
