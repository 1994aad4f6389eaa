package us.zoom.proguard;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The conference UI events of one activity, one LiveData per event type. The meeting posts an event to every
 * conference activity through dispatch().
 */
public class ConfUiEvents extends ViewModel {
    private static final Set<ConfUiEvents> live = new CopyOnWriteArraySet<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Map<Enum<?>, MutableLiveData<Object>> events = new HashMap<>();

    public ConfUiEvents() {
        live.add(this);
    }

    public static ConfUiEvents of(@NonNull FragmentActivity activity) {
        return new ViewModelProvider(activity).get(ConfUiEvents.class);
    }

    /** Posts value as event type to the conference UI of every activity, on the main thread. */
    public static void dispatch(Enum<?> type, Object value) {
        mainHandler.post(() -> {
            for (ConfUiEvents events : live) {
                events.event(type).setValue(value);
            }
        });
    }

    public LiveData<Object> get(Enum<?> type) {
        return event(type);
    }

    private MutableLiveData<Object> event(Enum<?> type) {
        MutableLiveData<Object> event = events.get(type);
        if (event == null) {
            event = new MutableLiveData<>();
            events.put(type, event);
        }
        return event;
    }

    @Override
    protected void onCleared() {
        live.remove(this);
    }
}
