/*
 * Groups conference event observers by a screen's key. addObservers reuses or creates the
 * ConfLiveDataHelper for that key and registers the event map with the activity. removeObservers
 * drops the key and unregisters everything its helper held.
 */
package us.zoom.proguard;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Observers of a screen on its activity's conference UI events, kept under the screen's key until removed.
 */
public class BaseAddOrRemoveConfLiveDataImpl {
    private final Map<String, ConfLiveDataHelper> observers = new HashMap<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addObservers(FragmentActivity activity, String key, Map<? extends Enum<?>, Observer> events) {
        // With a null activity nothing is registered and no helper is created for the key.
        if (activity == null) {
            return;
        }
        ConfLiveDataHelper helper = observers.get(key);
        if (helper == null) {
            helper = new ConfLiveDataHelper();
            observers.put(key, helper);
        }
        // A second call with the same key registers on the same helper, so the earlier observers
        // stay in place until removeObservers.
        helper.register(activity, null, (Map) events);
    }

    public void removeObservers(String key) {
        ConfLiveDataHelper helper = observers.remove(key);
        if (helper != null) {
            helper.unregisterAll();
        }
    }
}
