package us.zoom.proguard;

import androidx.lifecycle.Observer;

/**
 * An observer registered on an ObservableEvent, kept to remove it later.
 */
public final class ObserverHandle<T> {
    final Observer<T> observer;

    ObserverHandle(Observer<T> observer) {
        this.observer = observer;
    }
}
