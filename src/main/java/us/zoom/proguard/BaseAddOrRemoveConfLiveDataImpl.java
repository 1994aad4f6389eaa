package us.zoom.proguard;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Observers of a screen on its activity's conference UI events, kept under the screen's key until removed.
 */
public class BaseAddOrRemoveConfLiveDataImpl {
    private final Map<String, List<Map.Entry<LiveData<Object>, Observer<Object>>>> observers = new HashMap<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addObservers(FragmentActivity activity, String key, Map<? extends Enum<?>, Observer> events) {
        if (activity == null) {
            return;
        }
        ConfUiEvents confUiEvents = ConfUiEvents.of(activity);
        List<Map.Entry<LiveData<Object>, Observer<Object>>> added = observers.get(key);
        if (added == null) {
            added = new ArrayList<>();
            observers.put(key, added);
        }
        for (Map.Entry<? extends Enum<?>, Observer> event : events.entrySet()) {
            LiveData<Object> liveData = confUiEvents.get(event.getKey());
            liveData.observeForever(event.getValue());
            added.add(new HashMap.SimpleEntry<>(liveData, (Observer<Object>) event.getValue()));
        }
    }

    public void removeObservers(String key) {
        List<Map.Entry<LiveData<Object>, Observer<Object>>> added = observers.remove(key);
        if (added == null) {
            return;
        }
        for (Map.Entry<LiveData<Object>, Observer<Object>> entry : added) {
            entry.getKey().removeObserver(entry.getValue());
        }
    }
}
